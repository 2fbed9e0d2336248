package com.evtanix.sports.view.magicindicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Title of the home pages' top tabs (match, home, model, expert): the text colour moves between
 * normalColor and selectedColor while the pager scrolls.
 */
public class HomeFragmentPagerTitleView extends ColorTransitionPagerTitleView {

    public HomeFragmentPagerTitleView(Context context) {
        super(context);
    }
}
