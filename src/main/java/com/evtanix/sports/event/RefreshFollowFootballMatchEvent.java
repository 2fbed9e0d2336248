package com.evtanix.sports.event;

//刷新足球关注赛事
public class RefreshFollowFootballMatchEvent {
}
