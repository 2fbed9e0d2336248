/*
 * Carries one index fixed at construction; it is final with no setter, so it cannot change
 * afterward.
 */
package com.evtanix.sports.event;

/**
 * 筛选  足球 彩票
 */
public class FootballFiltrateLotteryEvent {
    public FootballFiltrateLotteryEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    private final int index;
}
