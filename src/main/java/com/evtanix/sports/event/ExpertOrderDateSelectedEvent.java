/*
 * Immutable event holding one date string, set at construction and returned unchanged by getDate.
 */
package com.evtanix.sports.event;

/**
 * 专家订单 日历筛选选中的日期
 */
public class ExpertOrderDateSelectedEvent {

    private final String date;

    public ExpertOrderDateSelectedEvent(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
