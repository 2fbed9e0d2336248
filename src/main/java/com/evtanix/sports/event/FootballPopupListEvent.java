/*
 * Wraps a FootballPopupListBean that is stored and returned by reference with no null check.
 */
package com.evtanix.sports.event;

import com.evtanix.sports.https.bean.FootballPopupListBean;

public class FootballPopupListEvent {
    private FootballPopupListBean bean;


    public FootballPopupListEvent(FootballPopupListBean bean) {
        this.bean = bean;
    }

    public FootballPopupListBean getBean() {
        return bean;
    }

    public void setBean(FootballPopupListBean bean) {
        this.bean = bean;
    }
}
