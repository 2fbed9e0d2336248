/*
 * Carries a search keyword string, stored exactly as given with no trimming, emptiness or null
 * check.
 */
package com.evtanix.sports.event;

public class PlanSearchEvent {

    private String searchKeyWords;

    public PlanSearchEvent(String searchKeyWords) {
        this.searchKeyWords = searchKeyWords;
    }

    public String getSearchKeyWords() {
        return searchKeyWords;
    }

    public void setSearchKeyWords(String searchKeyWords) {
        this.searchKeyWords = searchKeyWords;
    }
}
