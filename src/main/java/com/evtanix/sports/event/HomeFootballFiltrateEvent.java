/*
 * Carries a football competition filter choice: a list of competition ids, the home pager page
 * index, a filter index and a flag for whether every competition was selected. All values are
 * plain mutable fields, so a holder can still change them after construction.
 */
package com.evtanix.sports.event;

import java.util.List;

public class HomeFootballFiltrateEvent {

    private List<Integer> competitionIdList; //赛事id集合
    private int homeViewpagerIndex; //主页viewpager下标
    private int filtrateIndex;
    private boolean isAllSelected;  //赛事管理页面是否全选


    /**
     * Leaves isAllSelected at its default false.
     */
    public HomeFootballFiltrateEvent(List<Integer> competitionIdList, int homeViewpagerIndex, int filtrateIndex) {
        // The list is kept by reference, not copied, so later edits by the caller show through
        // getCompetitionIdList.
        this.competitionIdList = competitionIdList;
        this.homeViewpagerIndex = homeViewpagerIndex;
        this.filtrateIndex = filtrateIndex;
    }

    public HomeFootballFiltrateEvent(List<Integer> competitionIdList, int homeViewpagerIndex, int filtrateIndex, boolean isAllSelected) {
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

    /**
     * Writes the isAllSelected field despite the shorter setter name.
     */
    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }
}
