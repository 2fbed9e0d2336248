/*
 * Has no fields or logic, so an instance conveys nothing beyond its type.
 */
package com.evtanix.sports.event;

/**
 * @description: （竞彩）
 */
public class BasketballNotesEvent {
    public BasketballNotesEvent() {}
}
