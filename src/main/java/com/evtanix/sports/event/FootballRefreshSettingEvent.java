/*
 * Holds no state, so an instance signals only through its type.
 */
package com.evtanix.sports.event;

public class FootballRefreshSettingEvent {
    public FootballRefreshSettingEvent() {
    }
}
