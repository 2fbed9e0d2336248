/*
 * Carries no data, so only the type of an instance carries meaning.
 */
package com.evtanix.sports.event;

public class CloseFloatingWindowSettingEvent {
    public CloseFloatingWindowSettingEvent() {
    }
}
