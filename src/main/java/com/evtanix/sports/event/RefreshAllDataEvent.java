package com.evtanix.sports.event;

/**
 * 刷新全部数据事件
 */
public class RefreshAllDataEvent {
}
