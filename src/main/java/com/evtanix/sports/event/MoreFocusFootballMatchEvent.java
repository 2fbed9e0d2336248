/*
 * Carries a list of followed football match beans as one payload. The list is kept by reference,
 * so changes made after construction show through getMatchList.
 */
package com.evtanix.sports.event;

import com.evtanix.sports.https.bean.FocusFootballMatchListBean;

import java.util.List;

public class MoreFocusFootballMatchEvent {

    private List<FocusFootballMatchListBean> matchList;

    public MoreFocusFootballMatchEvent(List<FocusFootballMatchListBean> matchList) {
        this.matchList = matchList;
    }

    public List<FocusFootballMatchListBean> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<FocusFootballMatchListBean> matchList) {
        this.matchList = matchList;
    }
}
