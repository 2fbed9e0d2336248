/*
 * Pairs one popup content record with a row type, TYPE_GOAL or TYPE_RED_CARD, so a multi-type
 * adapter can pick the row layout from getItemType. The type is not checked against the content.
 */
package com.evtanix.sports.https.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 足球弹窗item
 */
public class FootballPopupMultiItem implements MultiItemEntity {

    //进球
    public static final int TYPE_GOAL = 1;
    //红卡
    public static final int TYPE_RED_CARD = 2;

    private int itemType;
    private FootballPopupListBean.Content bean;

    public FootballPopupMultiItem(int itemType, FootballPopupListBean.Content bean) {
        this.itemType = itemType;
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FootballPopupListBean.Content getBean() {
        return bean;
    }
}
