// Stand-in for TUIKit's chat input bar com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView,
// written for this project from its call sites (onEmptyClick, which folds the input's panels). The
// stand-in input has no panels, since no message can be sent.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class InputView extends LinearLayout {

    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onEmptyClick() {
    }
}
