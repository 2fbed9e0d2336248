/*
 * Carries only the home view pager index, as a mutable int with no range check.
 */
package com.evtanix.sports.event;

public class FootballFiltrateAiEvent {
    public FootballFiltrateAiEvent(int homeViewpagerIndex) {
        this.homeViewpagerIndex = homeViewpagerIndex;
    }

    public int getHomeViewpagerIndex() {
        return homeViewpagerIndex;
    }

    public void setHomeViewpagerIndex(int homeViewpagerIndex) {
        this.homeViewpagerIndex = homeViewpagerIndex;
    }

    private int homeViewpagerIndex;
}
