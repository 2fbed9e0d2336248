// Stand-in for TUIKit's conversation list adapter (what ConversationListLayout.getAdapter() returns),
// written for this project from its call sites (isClick/setClick, getCurrentPosition,
// notifyItemChanged): one row per conversation, on the configured cell background: its title, its
// last message and, while it is unread or marked unread, a red dot (described as 未读).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are built in code; each gets its own copy of the configured cell background from its
 * constant state, and light text only when that background is a ColorDrawable of luminance under
 * 0.5 (0xFF000000 gives 0, so a white title; 0xFFFFFFFF gives 1, so dark text). setDataSource
 * copies the list, redraws everything and hands the listener a further copy. A tap reports view
 * type 0; a long press stores the row's position, sets click and redraws that row as selected
 * before telling the listener.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {

    static final int ITEM_TYPE_CONVERSATION = 0;

    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean click;
    private int currentPosition = -1;

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView lastMessage;
        final View unreadDot;

        ViewHolder(LinearLayout view, TextView title, TextView lastMessage, View unreadDot) {
            super(view);
            this.title = title;
            this.lastMessage = lastMessage;
            this.unreadDot = unreadDot;
        }
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        this.listener = listener;
    }

    List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        if (list != null) {
            dataSource.addAll(list);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onConversationChanged(new ArrayList<>(dataSource));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout view = new LinearLayout(parent.getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(parent, 16);
        view.setPadding(padding, padding, padding, padding);
        Drawable cellBackground = TUIConversationConfigClassic.getCellBackground();
        if (cellBackground != null && cellBackground.getConstantState() != null) {
            view.setBackground(cellBackground.getConstantState().newDrawable());
        }
        // light words on a dark cell background, dark ones on a light or no background
        boolean dark = cellBackground instanceof ColorDrawable
                && ColorUtils.calculateLuminance(((ColorDrawable) cellBackground).getColor()) < 0.5;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = dp(parent, 1);
        view.setLayoutParams(params);

        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(dark ? 0xFFFFFFFF : 0xFF222222);
        texts.addView(title);
        TextView lastMessage = new TextView(parent.getContext());
        lastMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        lastMessage.setTextColor(dark ? 0xFFAAAAAA : 0xFF666666);
        lastMessage.setSingleLine(true);
        texts.addView(lastMessage);
        view.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        View unreadDot = new View(parent.getContext());
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE53935);
        unreadDot.setBackground(dot);
        unreadDot.setContentDescription("未读");
        view.addView(unreadDot, new LinearLayout.LayoutParams(dp(parent, 10), dp(parent, 10)));
        return new ViewHolder(view, title, lastMessage, unreadDot);
    }

    private static int dp(View view, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        holder.title.setText(info.getTitle());
        holder.lastMessage.setText(info.getLastMessage() != null ? info.getLastMessage().onGetDisplayString() : null);
        holder.unreadDot.setVisibility(info.getUnRead() > 0 || info.isMarkUnread() ? View.VISIBLE : View.GONE);
        holder.itemView.setSelected(click && position == currentPosition);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, ITEM_TYPE_CONVERSATION, info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            currentPosition = holder.getBindingAdapterPosition();
            click = true;
            notifyItemChanged(currentPosition);
            if (listener != null) {
                listener.onItemLongClick(v, info);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }
}
