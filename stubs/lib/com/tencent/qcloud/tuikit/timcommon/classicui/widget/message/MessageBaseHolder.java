// Stand-in for TUIKit's message view holder
// com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder, written for this
// project from its call sites (the project's MessagePlanHolder subclasses it: ctor(View),
// getVariableLayout, layoutViews, the msgContentFrame field). The stand-in chat list
// (tuichat.classicui.widget.ChatView) creates a registered custom message's holder on a FrameLayout,
// which is its msgContentFrame: the holder's own layout is inflated into it here, before the
// subclass looks up its views, and layoutViews fills them for each message.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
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
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public void layoutViews(T msg, int position) {
    }
}
