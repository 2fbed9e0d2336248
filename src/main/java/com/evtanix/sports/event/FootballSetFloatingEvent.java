/*
 * Pairs a football match id with a floating flag, both mutable after construction.
 */
package com.evtanix.sports.event;

public class FootballSetFloatingEvent {
    public FootballSetFloatingEvent(int matchId) {
        // isFloating keeps its default of false here, matching a call that passes false.
        this.matchId = matchId;
    }

    public FootballSetFloatingEvent(int matchId, boolean isFloating) {
        this.matchId = matchId;
        this.isFloating = isFloating;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public boolean isFloating() {
        return isFloating;
    }

    public void setFloating(boolean floating) {
        isFloating = floating;
    }

    private int matchId;
    private boolean isFloating;
}
