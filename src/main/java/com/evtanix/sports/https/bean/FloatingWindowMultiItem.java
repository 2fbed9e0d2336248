/*
 * Wraps a single football or basketball match bean as one row of a multi-type adapter list, with
 * getItemType choosing the row kind. Overloading on the bean type picks the constructor, which
 * fills one bean field and leaves the other null. The itemType argument is never checked against
 * the bean, so callers must pair TYPE_FOOTBALL_FLOATING_WINDOW with a football bean; otherwise the
 * adapter reads a null bean.
 */
package com.evtanix.sports.https.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 足球/篮球浮窗item
 */
public class FloatingWindowMultiItem implements MultiItemEntity {

    //足球浮窗
    public static final int TYPE_FOOTBALL_FLOATING_WINDOW = 1;
    //篮球浮窗
    public static final int TYPE_BASKETBALL_FLOATING_WINDOW = 2;

    /**
     * Expected to be one of the two TYPE constants above.
     */
    private int itemType;
    private FootballMatchListBean footballMatchListBean;
    private BasketballMatchListBean basketballMatchListBean;

    /**
     * 足球
     */
    public FloatingWindowMultiItem(int itemType, FootballMatchListBean footballMatchListBean) {
        this.itemType = itemType;
        this.footballMatchListBean = footballMatchListBean;
    }

    /**
     * 篮球
     */
    public FloatingWindowMultiItem(int itemType, BasketballMatchListBean basketballMatchListBean) {
        this.itemType = itemType;
        this.basketballMatchListBean = basketballMatchListBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns null for items built with the basketball constructor.
     */
    public FootballMatchListBean getFootballBean() {
        return footballMatchListBean;
    }

    /**
     * Returns null for items built with the football constructor.
     */
    public BasketballMatchListBean getBasketballBean() {
        return basketballMatchListBean;
    }

}
