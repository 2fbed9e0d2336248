package com.evtanix.sports.event;

/**
 * 刷新专家计划列表
 */
public class PlanRefreshEvent {
}
