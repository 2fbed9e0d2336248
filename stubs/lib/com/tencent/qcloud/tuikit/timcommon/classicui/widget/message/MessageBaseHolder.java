// Stand-in for TUIKit's message view holder
// com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder, written for this
// project from its call sites (the project's MessagePlanHolder subclasses it: ctor(View),
// getVariableLayout, layoutViews, the msgContentFrame field). The stand-in chat shows no message
// list, so it creates no holder.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageBaseHolder<T extends TUIMessageBean> extends RecyclerView.ViewHolder {

    /** The frame that holds the message's own layout (getVariableLayout). */
    protected FrameLayout msgContentFrame;

    public MessageBaseHolder(@NonNull View itemView) {
        super(itemView);
        msgContentFrame = itemView instanceof FrameLayout
                ? (FrameLayout) itemView : new FrameLayout(itemView.getContext());
    }

    public abstract int getVariableLayout();

    public void layoutViews(T msg, int position) {
    }
}
