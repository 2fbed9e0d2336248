/*
 * Wraps one FootballMatchSocketListBean by reference; setBean can swap it, and a null bean is
 * accepted.
 */
package com.evtanix.sports.event;

import com.evtanix.sports.https.bean.FootballMatchSocketListBean;

public class FootballMatchSocketListEvent {
    private FootballMatchSocketListBean bean;


    public FootballMatchSocketListEvent(FootballMatchSocketListBean bean) {
        this.bean = bean;
    }

    public FootballMatchSocketListBean getBean() {
        return bean;
    }

    public void setBean(FootballMatchSocketListBean bean) {
        this.bean = bean;
    }
}
