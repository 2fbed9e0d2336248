/*
 * Without fields, an instance conveys nothing beyond its type.
 */
package com.evtanix.sports.event;

public class CloseLongClickPopupEvent {
    public CloseLongClickPopupEvent() {
    }
}
