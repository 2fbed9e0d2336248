/*
 * Carries one search string, kept exactly as given, with no trimming or null check.
 */
package com.evtanix.sports.event;

public class ExpertOrderSearchEvent {
    public ExpertOrderSearchEvent(String kyeWords) {
        this.kyeWords = kyeWords;
    }
    public String getKyeWords() {
        return kyeWords;
    }
    public void setKyeWords(String kyeWords) {
        this.kyeWords = kyeWords;
    }
    private String kyeWords;
}
