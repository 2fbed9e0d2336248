/*
 * Immutable event holding one fragment name string; the constructor stores it unchecked and
 * getFragment returns it.
 */
package com.evtanix.sports.event;

/**
 * 切换首页底部导航的标签，fragment 为 NavigationBar.tabFragmentXxx 之一（标签对应的 Fragment 名）
 */
public class HomeBarChangeEvent {

    private final String fragment;

    public HomeBarChangeEvent(String fragment) {
        this.fragment = fragment;
    }

    public String getFragment() {
        return fragment;
    }
}
