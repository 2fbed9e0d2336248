// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils,
// written for this project from its call sites (getListUnspecifiedWidth: the width of a list's widest
// row, measured without constraint).
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ConversationUtils {

    public static int getListUnspecifiedWidth(ListAdapter adapter, ListView listView) {
        int maxWidth = 0;
        if (adapter == null) {
            return 0;
        }
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(spec, spec);
            maxWidth = Math.max(maxWidth, item.getMeasuredWidth());
        }
        return maxWidth + listView.getPaddingLeft() + listView.getPaddingRight();
    }
}
