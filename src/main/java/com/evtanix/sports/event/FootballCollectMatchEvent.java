/*
 * Carries a football match id, a pager index and a collect value, plus a collectData string that
 * only the four-argument constructor sets.
 */
package com.evtanix.sports.event;

public class FootballCollectMatchEvent {
    private int pagerIndex, collect, matchId;
    private String collectData;

    /**足球收藏赛事
     * @param pagerIndex 赛事还是企划
     * @param matchId 匹配id*/
    public FootballCollectMatchEvent(int pagerIndex, int matchId) {
        // With this constructor collect stays 0 and collectData stays null.
        this.pagerIndex = pagerIndex;
        this.matchId = matchId;
    }

    public FootballCollectMatchEvent(int pagerIndex, int matchId, int collect, String collectData) {
        this.pagerIndex = pagerIndex;
        this.matchId = matchId;
        this.collect = collect;
        this.collectData = collectData;
    }

    /**足球收藏赛事
     * @param pagerIndex 赛事还是企划
     * @param matchId 匹配id
     * @param collect 是否收藏*/
    public FootballCollectMatchEvent(int pagerIndex, int matchId, int collect) {
        // Same as the four-argument form, but collectData is left null.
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
