package com.evtanix.sports.event;

/**
 * 重新连接socket
 */
public class ReConnectSocketEvent {
}
