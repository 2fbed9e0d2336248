/*
 * Binds the expert fans layout to typed fields: inflate inflates activity_expert_fans and passes
 * the root to bind, which looks up eight required child views by id and hands them to the private
 * constructor. A missing id stops bind at that lookup with a NullPointerException naming the
 * resource, so every field of a returned binding is non-null. getRoot returns the LinearLayout the
 * views were found under.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields are final and set once from bind's lookups; the root must be a LinearLayout, because bind
 * casts it before constructing.
 */
public final class ActivityExpertFansBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is the view found under the matching id, for example ivFiltrate from
     * R.id.iv_filtrate and rvFansList from R.id.rv_fansList.
     */
    @NonNull
    public final ImageView ivFiltrate;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llLoadingLayout;

    @NonNull
    public final CustomClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBackLayout;

    @NonNull
    public final RecyclerView rvFansList;

    /**
     * Only bind calls this, passing the views in parameter order, so a new view needs a field, a
     * parameter, an assignment and a lookup kept in step.
     */
    private ActivityExpertFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFiltrate,
            @NonNull ImageView ivLoading, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llLoadingLayout, @NonNull CustomClassicsHeader refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBackLayout,
            @NonNull RecyclerView rvFansList) {
        this.rootView = rootView;
        this.ivFiltrate = ivFiltrate;
        this.ivLoading = ivLoading;
        this.ivSearch = ivSearch;
        this.llLoadingLayout = llLoadingLayout;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rlBackLayout = rlBackLayout;
        this.rvFansList = rvFansList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpertFansBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached, without layout params
        // generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpertFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for it while leaving
        // the attach step to addView below.
        View root = inflater.inflate(R.layout.activity_expert_fans, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root; the cast runs only after all eight lookups succeed, so a missing
     * child is reported before a wrong root type.
     */
    @NonNull
    public static ActivityExpertFansBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out and is reported by name.
        int id;
        // Any failed lookup breaks to the code after this block with id naming that view; for
        // example, if iv_search is absent, the loop never reaches ll_loadingLayout.
        missingId: {
            id = R.id.iv_filtrate;
            ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
            if (ivFiltrate == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_loadingLayout;
            LinearLayout llLoadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (llLoadingLayout == null) {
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

            id = R.id.rl_backLayout;
            RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlBackLayout == null) {
                break missingId;
            }

            id = R.id.rv_fansList;
            RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
            if (rvFansList == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order.
            return new ActivityExpertFansBinding((LinearLayout) rootView, ivFiltrate, ivLoading,
                    ivSearch, llLoadingLayout, refreshHeader, refreshLayout, rlBackLayout,
                    rvFansList);
        }
        // The int id is turned back into its package:id/name form, so the message names the exact
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
