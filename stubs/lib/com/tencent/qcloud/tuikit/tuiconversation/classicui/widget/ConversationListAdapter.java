// Stand-in for TUIKit's conversation list adapter (what ConversationListLayout.getAdapter() returns),
// written for this project from its call sites (isClick/setClick, getCurrentPosition,
// notifyItemChanged): one title row per conversation, on the configured cell background.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.config.classicui.TUIConversationConfigClassic;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {

    static final int ITEM_TYPE_CONVERSATION = 0;

    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private OnConversationAdapterListener listener;
    private boolean click;
    private int currentPosition = -1;

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView view) {
            super(view);
            title = view;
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
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        Drawable cellBackground = TUIConversationConfigClassic.getCellBackground();
        if (cellBackground != null && cellBackground.getConstantState() != null) {
            view.setBackground(cellBackground.getConstantState().newDrawable());
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ConversationInfo info = dataSource.get(position);
        holder.title.setText(info.getTitle());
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
