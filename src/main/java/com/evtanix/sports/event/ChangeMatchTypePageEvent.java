/*
 * Carries a single int match type, unvalidated, that can be read or replaced after construction.
 */
package com.evtanix.sports.event;

public class ChangeMatchTypePageEvent {
    private int matchType;

    public ChangeMatchTypePageEvent(int matchType) {
        this.matchType = matchType;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }
}
