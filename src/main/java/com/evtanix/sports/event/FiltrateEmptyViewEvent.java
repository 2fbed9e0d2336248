/*
 * Holds no fields, so only its type carries any meaning.
 */
package com.evtanix.sports.event;

public class FiltrateEmptyViewEvent {
    public FiltrateEmptyViewEvent() {
    }
}
