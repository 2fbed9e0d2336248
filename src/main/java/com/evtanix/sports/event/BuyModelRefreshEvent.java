/*
 * Holds no state; an instance conveys nothing beyond its type.
 */
package com.evtanix.sports.event;

public class BuyModelRefreshEvent {
    public BuyModelRefreshEvent() { }
}
