package com.evtanix.sports.event;

//更新篮球关注数量
public class UpdateBasketballFollowCountEvent {
}
