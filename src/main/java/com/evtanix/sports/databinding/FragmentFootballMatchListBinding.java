/*
 * Binds the views of the fragment_football_match_list layout to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up the recycler view, the refresh header and
 * the refresh layout by id. bind returns a binding holding them only if all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** 足球列表集合前端控件的绑定 */
public final class FragmentFootballMatchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentFootballMatchListBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull CustomClassicsHeader refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFootballMatchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_* attributes on the layout's root element are not
        // turned into layout params, and the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFootballMatchListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent is passed only so the root gets layout
        // params from it. Attaching is done below with addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_football_match_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFootballMatchListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup stores its id first, so a break leaves id holding the id of the view
            // that was missing.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_header;
            CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; a root that is not a LinearLayoutCompat
            // fails this cast with ClassCastException.
            return new FragmentFootballMatchListBinding((LinearLayoutCompat) rootView, recyclerView,
                    refreshHeader, refreshLayout);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
