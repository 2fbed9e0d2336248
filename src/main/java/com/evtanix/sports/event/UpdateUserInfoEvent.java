package com.evtanix.sports.event;

/**
 * 更新userinfo
 */
public class UpdateUserInfoEvent {
}
