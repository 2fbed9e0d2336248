/*
 * Immutable event carrying one int flag, fixed at construction and read through getFree.
 */
package com.evtanix.sports.event;

/**
 * 方案列表 只看免费，free 为 1 时只看免费，0 为全部
 */
public class BasketballWatchOnlyForFreeEvent {

    private final int free;

    public BasketballWatchOnlyForFreeEvent(int free) {
        this.free = free;
    }

    public int getFree() {
        return free;
    }
}
