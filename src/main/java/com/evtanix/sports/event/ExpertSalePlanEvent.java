package com.evtanix.sports.event;

/**
 * 专家方案 在售筛选切换，sale 为 1 时只看在售，0 为全部
 */
public class ExpertSalePlanEvent {

    private final int sale;

    public ExpertSalePlanEvent(int sale) {
        this.sale = sale;
    }

    public int getSale() {
        return sale;
    }
}
