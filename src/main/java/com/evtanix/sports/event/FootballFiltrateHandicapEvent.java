/*
 * Holds the home view pager index and a FiltrateBean list, the same shape as the goals filter
 * event; the list reference is kept without a copy.
 */
package com.evtanix.sports.event;

import cn.zennelia.base.http.FiltrateBean;

import java.util.List;

/**
 * 筛选  亚盘
 */
public class FootballFiltrateHandicapEvent {
    public FootballFiltrateHandicapEvent(int homeViewpagerIndex, List<FiltrateBean> list) {
        this.homeViewpagerIndex = homeViewpagerIndex;
        this.list = list;
    }

    public FootballFiltrateHandicapEvent(int homeViewpagerIndex) {
        // list is left null here, so a receiver calling getList must handle null.
        this.homeViewpagerIndex = homeViewpagerIndex;
    }

    public List<FiltrateBean> getList() {
        return list;
    }

    public void setList(List<FiltrateBean> list) {
        this.list = list;
    }

    public int getHomeViewpagerIndex() {
        return homeViewpagerIndex;
    }

    public void setHomeViewpagerIndex(int homeViewpagerIndex) {
        this.homeViewpagerIndex = homeViewpagerIndex;
    }

    private List<FiltrateBean> list;
    private int homeViewpagerIndex;
}
