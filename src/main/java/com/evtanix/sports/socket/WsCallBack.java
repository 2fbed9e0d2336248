/*
 * Socket callback interface in which every method has an empty default body, so an implementer
 * overrides only the events it needs. Covers the client id, football match updates, connection
 * state changes and live detail data.
 */
package com.evtanix.sports.socket;

import com.evtanix.sports.https.bean.FootballDetailLiveBean;
import com.evtanix.sports.https.bean.FootballMatchSocketListBean;

/**
 * 返回事件
 */
public interface WsCallBack {
    //返回clientId
    default void getClientId(String clientId){
    }

    //返回足球即时赛事消息
    default void getFootballMatchSocket(FootballMatchSocketListBean bean){
    }

    //返回websocket状态
    default void onConnected(){}

    /**
     * Empty by default, like onConnectError below.
     */
    default void onDisconnected(){}

    default void onConnectError(){}

    //返回足球单场比赛直播信息
    default void getFootballLiveSocket(FootballDetailLiveBean.UpData bean){

    }
}
