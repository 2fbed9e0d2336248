/*
 * A pull-to-refresh header based on the library's ClassicsHeader that takes its accent colour from
 * a match type. The type is read from the layout attribute during construction, and setMatchType
 * can change it later.
 */
package com.evtanix.sports.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.evtanix.sports.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 下拉刷新头：经典样式，强调色随赛事类型变化（matchType 1 足球，2 篮球；布局属性 matchClassifyType）
 */
public class CustomClassicsHeader extends ClassicsHeader {

    private int matchType = 1;

    public CustomClassicsHeader(Context context) {
        this(context, null);
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        int type = a.getInt(R.styleable.ClassicsHeader_matchClassifyType, 1);
        a.recycle();
        setMatchType(type);
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
        // Only 2 selects the orange colour; 1, the default, and every other value get the main
        // red.
        setAccentColor(ContextCompat.getColor(getContext(), matchType == 2 ? R.color.orange_e65414 : R.color.red_main));
    }
}
