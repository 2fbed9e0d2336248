/*
 * Has no state; an instance means nothing beyond its type.
 */
package com.evtanix.sports.event;

public class ExpertSubscriptionEvent {
    public ExpertSubscriptionEvent() {
    }
}
