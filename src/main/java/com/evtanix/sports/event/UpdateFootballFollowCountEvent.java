package com.evtanix.sports.event;

//更新足球关注数量
public class UpdateFootballFollowCountEvent {
}
