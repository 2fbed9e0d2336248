/*
 * Carries a single minimize flag, set by the constructor and changeable afterward through
 * setMinimize.
 */
package com.evtanix.sports.event;

public class FloatingWindowMinimizeEvent {

    private boolean isMinimize;

    public FloatingWindowMinimizeEvent(boolean isMinimize) {
        this.isMinimize = isMinimize;
    }

    public boolean isMinimize() {
        return isMinimize;
    }

    public void setMinimize(boolean minimize) {
        isMinimize = minimize;
    }

}
