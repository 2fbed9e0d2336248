package com.evtanix.sports.event;

//刷新篮球关注赛事
public class RefreshFollowBasketballMatchEvent {
}
