/*
 * Empty marker class with no state; only its type carries meaning.
 */
package com.evtanix.sports.event;

public class RefreshExpertFansEvent {
}
