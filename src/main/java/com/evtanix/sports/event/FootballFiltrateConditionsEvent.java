/*
 * Pairs a home view pager index with a list of Boolean flags held by reference, so later changes
 * to the caller's list show through getList.
 */
package com.evtanix.sports.event;

import java.util.List;

/**
 * @description :筛选 全部条件
 */
public class FootballFiltrateConditionsEvent {
    public FootballFiltrateConditionsEvent(int homeViewpagerIndex, List<Boolean> list) {
        this.homeViewpagerIndex = homeViewpagerIndex;
        this.list = list;
    }

    public FootballFiltrateConditionsEvent(int homeViewpagerIndex) {
        // This form leaves list null, so getList returns null until setList is called.
        this.homeViewpagerIndex = homeViewpagerIndex;
    }

    public List<Boolean> getList() {
        return list;
    }

    public void setList(List<Boolean> list) {
        this.list = list;
    }

    public int getHomeViewpagerIndex() {
        return homeViewpagerIndex;
    }

    public void setHomeViewpagerIndex(int homeViewpagerIndex) {
        this.homeViewpagerIndex = homeViewpagerIndex;
    }

    private List<Boolean> list;
    private int homeViewpagerIndex;

}
