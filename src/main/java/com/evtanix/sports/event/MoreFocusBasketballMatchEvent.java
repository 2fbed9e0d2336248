/*
 * Carries a list of followed basketball match beans as one payload. The list is kept by reference,
 * so changes made after construction show through getMatchList.
 */
package com.evtanix.sports.event;

import com.evtanix.sports.https.bean.FocusBasketballMatchListBean;

import java.util.List;

public class MoreFocusBasketballMatchEvent {

    private List<FocusBasketballMatchListBean> matchList;

    public MoreFocusBasketballMatchEvent(List<FocusBasketballMatchListBean> matchList) {
        this.matchList = matchList;
    }

    public List<FocusBasketballMatchListBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<FocusBasketballMatchListBean> matchList) {
        this.matchList = matchList;
    }
}
