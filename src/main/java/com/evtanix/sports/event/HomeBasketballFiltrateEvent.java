/*
 * Carries a basketball filter change: a list of competition ids, the home view pager index, a
 * filter index and an all-selected flag. The id list is stored by reference, so the sender and any
 * reader share one list.
 */
package com.evtanix.sports.event;

import java.util.List;

public class HomeBasketballFiltrateEvent {
    /**
     * * 筛选 左侧 更多 条目
     * @param competitionIdList 需要隐藏的条目
     * @param homeViewpagerIndex 首页所有碎片位置
     * @param filtrateIndex 需要筛选的位置
     * */
    public HomeBasketballFiltrateEvent(List<Integer> competitionIdList, int homeViewpagerIndex, int filtrateIndex) {
        // This constructor leaves isAllSelected false, so a receiver cannot tell it apart from an
        // explicit false.
        this.competitionIdList = competitionIdList;
        this.homeViewpagerIndex = homeViewpagerIndex;
        this.filtrateIndex = filtrateIndex;
    }

    /**
     * * 筛选 左侧 更多 条目
     * @param competitionIdList 需要隐藏的条目
     * @param homeViewpagerIndex 首页所有碎片位置
     * @param filtrateIndex 需要筛选的位置
     * @param isAllSelected 是否全部条目都被选中了*/
    public HomeBasketballFiltrateEvent(List<Integer> competitionIdList, int homeViewpagerIndex, int filtrateIndex, boolean isAllSelected) {
        this.competitionIdList = competitionIdList;
        this.homeViewpagerIndex = homeViewpagerIndex;
        this.filtrateIndex = filtrateIndex;
        this.isAllSelected = isAllSelected;
    }

    public List<Integer> getCompetitionIdList() {
        return competitionIdList;
    }

    public void setCompetitionIdList(List<Integer> competitionIdList) {
        this.competitionIdList = competitionIdList;
    }

    public int getHomeViewpagerIndex() {
        return homeViewpagerIndex;
    }

    public void setHomeViewpagerIndex(int homeViewpagerIndex) {
        this.homeViewpagerIndex = homeViewpagerIndex;
    }

    public int getFiltrateIndex() {
        return filtrateIndex;
    }

    public void setFiltrateIndex(int filtrateIndex) {
        this.filtrateIndex = filtrateIndex;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    private List<Integer> competitionIdList;
    private boolean isAllSelected;
    /**
     * Both indexes are plain ints with no range check; nothing here ties them to real pager or
     * filter positions.
     */
    private int homeViewpagerIndex, filtrateIndex;
}
