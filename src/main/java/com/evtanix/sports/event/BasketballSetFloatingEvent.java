/*
 * Pairs a basketball match id with a floating flag, both mutable after construction.
 */
package com.evtanix.sports.event;

public class BasketballSetFloatingEvent {
    public BasketballSetFloatingEvent(int matchId) {
        // The one-argument form leaves isFloating at false, the same as passing false explicitly.
        this.matchId = matchId;
    }

    public BasketballSetFloatingEvent(int matchId, boolean isFloating) {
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
