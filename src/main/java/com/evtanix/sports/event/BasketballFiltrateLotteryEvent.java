/*
 * Holds no fields, so an instance conveys nothing beyond its type.
 */
package com.evtanix.sports.event;

/**
 * @description: （竞彩）
 */
public class BasketballFiltrateLotteryEvent {

    public BasketballFiltrateLotteryEvent() {
    }
}
