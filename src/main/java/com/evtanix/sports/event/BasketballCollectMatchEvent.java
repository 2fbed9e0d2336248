/*
 * Carries a basketball match id, a pager index and a collect value as plain mutable ints, with no
 * checks on any of them.
 */
package com.evtanix.sports.event;

public class BasketballCollectMatchEvent {
    private int pagerIndex, collect, matchId;

    /**篮球收藏赛事
     * @param pagerIndex 赛事还是企划
     * @param matchId 匹配id*/
    public BasketballCollectMatchEvent(int pagerIndex, int matchId) {
        // collect is not set here and stays 0, so a receiver sees the same value as a call passing
        // 0 to the three-argument constructor.
        this.pagerIndex = pagerIndex;
        this.matchId = matchId;
    }

    /**篮球收藏赛事
     * @param pagerIndex 赛事还是企划
     * @param matchId 匹配id
     * @param collect 是否收藏*/
    public BasketballCollectMatchEvent(int pagerIndex, int matchId, int collect) {
        this.pagerIndex = pagerIndex;
        this.matchId = matchId;
        this.collect = collect;
    }

    public int getPagerIndex() {
        return pagerIndex;
    }

    public void setPagerIndex(int pagerIndex) {
        this.pagerIndex = pagerIndex;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }
}
