/*
 * Wraps one BasketballMatchSocketListBean by reference; setBean can replace the bean, and nothing
 * stops it from being null.
 */
package com.evtanix.sports.event;

import com.evtanix.sports.https.bean.BasketballMatchSocketListBean;

public class BasketballMatchSocketListEvent {
    private BasketballMatchSocketListBean bean;

    public BasketballMatchSocketListEvent(BasketballMatchSocketListBean bean) {
        this.bean = bean;
    }

    public BasketballMatchSocketListBean getBean() {
        return bean;
    }

    public void setBean(BasketballMatchSocketListBean bean) {
        this.bean = bean;
    }

}
