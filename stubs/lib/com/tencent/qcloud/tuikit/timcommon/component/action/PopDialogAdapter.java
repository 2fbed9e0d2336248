// Stand-in for TUIKit's pop-up menu list adapter
// com.tencent.qcloud.tuikit.timcommon.component.action.PopDialogAdapter, written for this project
// from its call sites (a ListView adapter with a dataSource of PopMenuAction): one text row per action,
// dark words on white, so the menu reads over whatever it opens on.
package com.tencent.qcloud.tuikit.timcommon.component.action;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopDialogAdapter extends BaseAdapter {

    private List<PopMenuAction> dataSource = new ArrayList<>();

    public List<PopMenuAction> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<PopMenuAction> dataSource) {
        this.dataSource = dataSource != null ? dataSource : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public PopMenuAction getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view;
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else {
            view = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    Resources.getSystem().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setTextColor(0xFF222222);
            view.setBackgroundColor(0xFFFFFFFF);
        }
        view.setText(getItem(position).getActionName());
        return view;
    }
}
