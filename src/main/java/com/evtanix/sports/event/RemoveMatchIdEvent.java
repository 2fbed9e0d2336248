package com.evtanix.sports.event;

//移除关注赛事id通知
public class RemoveMatchIdEvent {
}
