/*
 * Binds the views of the fragment_football_match_result layout to typed fields: a calendar image
 * button, a MagicIndicator, a recycler view, a refresh header and a refresh layout. inflate
 * creates the view tree and passes its root to bind. bind looks up each view by id in a fixed
 * order, then either returns a binding holding all of them or throws a NullPointerException naming
 * the first missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null once a caller holds one.
 */
public final class FragmentFootballMatchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageButton btCalendar;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentFootballMatchResultBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageButton btCalendar,
            @NonNull MagicIndicator indicator,
            @NonNull RecyclerView recyclerView,
            @NonNull CustomClassicsHeader refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btCalendar = btCalendar;
        this.indicator = indicator;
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
    public static FragmentFootballMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_* attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFootballMatchResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true the root is added
        // with addView, which throws if parent is null.
        View root = inflater.inflate(R.layout.fragment_football_match_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFootballMatchResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in this order and stop at the first null, so if both btCalendar and
            // recyclerView are missing, only bt_calendar is reported.
            id = R.id.bt_calendar;
            AppCompatImageButton btCalendar = ViewBindings.findChildViewById(rootView, id);
            if (btCalendar == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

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

            // This cast requires the layout's root to be a LinearLayoutCompat; any other type
            // throws ClassCastException here.
            return new FragmentFootballMatchResultBinding((LinearLayoutCompat) rootView, btCalendar,
                    indicator, recyclerView, refreshHeader, refreshLayout);
        }
        // id still holds the value set just before the failed lookup, and getResourceName turns it
        // into a package:type/entry name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
