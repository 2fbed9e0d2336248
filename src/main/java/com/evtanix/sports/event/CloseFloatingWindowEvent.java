/*
 * Has no fields; an instance signals only through its type.
 */
package com.evtanix.sports.event;

public class CloseFloatingWindowEvent {
    public CloseFloatingWindowEvent() {
    }
}
