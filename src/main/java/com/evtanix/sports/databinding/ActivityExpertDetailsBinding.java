/*
 * Binds the expert details layout to typed fields. inflate inflates activity_expert_details,
 * optionally adds the result to a parent, and hands the root to bind. bind looks up thirty-one
 * required child views by id, in a fixed order, and passes them with the root to the private
 * constructor. bind stops at the first id it cannot find and throws a NullPointerException naming
 * that resource, so a binding it returns holds no null view. The binding keeps only these
 * references, and getRoot gives back the RelativeLayout they were found under.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zennelia.base.widget.NestedScrollableHost;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every instance comes from bind, so each field below has been checked for null before
 * construction and never changes afterwards.
 */
public final class ActivityExpertDetailsBinding implements ViewBinding {
    /**
     * Private so callers reach the root only through getRoot, which keeps its concrete
     * RelativeLayout type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view bind found under the matching id, for example appBarLayout
     * from R.id.appBarLayout and clContainer from R.id.cl_container.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final CoordinatorLayout clContainer;

    @NonNull
    public final LinearLayout fansGroup;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final LinearLayout indicatorGroup;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final CircleImageView ivSmallHead;

    @NonNull
    public final AppCompatImageView ivTopBg;

    @NonNull
    public final LinearLayout llSmallLayout;

    @NonNull
    public final NestedScrollableHost nsvDataLayout;

    @NonNull
    public final CustomClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlBar;

    @NonNull
    public final RelativeLayout rlEmptyLayout;

    @NonNull
    public final RelativeLayout rlHead;

    /**
     * Looked up under R.id.text and typed AppCompatTextView, so AppCompat text methods are
     * reachable without a cast.
     */
    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final TextView tvAbstract;

    /**
     * Declared as ImageView, the same type bind uses for this lookup, so callers set an image on
     * it rather than text.
     */
    @NonNull
    public final ImageView tvChat;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLabels;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPlanCount;

    @NonNull
    public final TextView tvSmallFollow;

    @NonNull
    public final TextView tvSmallName;

    /**
     * Plain View fields, so only generic View operations such as visibility, background or size
     * are available without a cast.
     */
    @NonNull
    public final View vIndicatorBg;

    @NonNull
    public final View vTopBg;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Private and positional: adding a view means adding a field, a parameter, an assignment and a
     * lookup in bind, with the arguments kept in the same order as the parameters.
     */
    private ActivityExpertDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appCompatImageView,
            @NonNull CoordinatorLayout clContainer, @NonNull LinearLayout fansGroup,
            @NonNull MagicIndicator indicator, @NonNull LinearLayout indicatorGroup,
            @NonNull ImageView ivBack, @NonNull CircleImageView ivHead, @NonNull ImageView ivSetting,
            @NonNull CircleImageView ivSmallHead, @NonNull AppCompatImageView ivTopBg,
            @NonNull LinearLayout llSmallLayout, @NonNull NestedScrollableHost nsvDataLayout,
            @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlEmptyLayout,
            @NonNull RelativeLayout rlHead, @NonNull AppCompatTextView text,
            @NonNull TextView tvAbstract, @NonNull ImageView tvChat, @NonNull TextView tvFans,
            @NonNull TextView tvFollow, @NonNull TextView tvLabels, @NonNull TextView tvName,
            @NonNull TextView tvPlanCount, @NonNull TextView tvSmallFollow,
            @NonNull TextView tvSmallName, @NonNull View vIndicatorBg, @NonNull View vTopBg,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.clContainer = clContainer;
        this.fansGroup = fansGroup;
        this.indicator = indicator;
        this.indicatorGroup = indicatorGroup;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivSetting = ivSetting;
        this.ivSmallHead = ivSmallHead;
        this.ivTopBg = ivTopBg;
        this.llSmallLayout = llSmallLayout;
        this.nsvDataLayout = nsvDataLayout;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.rlBar = rlBar;
        this.rlEmptyLayout = rlEmptyLayout;
        this.rlHead = rlHead;
        this.text = text;
        this.tvAbstract = tvAbstract;
        this.tvChat = tvChat;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.tvLabels = tvLabels;
        this.tvName = tvName;
        this.tvPlanCount = tvPlanCount;
        this.tvSmallFollow = tvSmallFollow;
        this.tvSmallName = tvSmallName;
        this.vIndicatorBg = vIndicatorBg;
        this.vTopBg = vTopBg;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object bind received, already cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the root stays detached and its layout params are not
        // generated from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpertDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left to the addView call below.
        View root = inflater.inflate(R.layout.activity_expert_details, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root in both cases, attached or not.
        return bind(root);
    }

    /**
     * Accepts any view but needs a RelativeLayout at the root; the cast comes only after all
     * thirty-one lookups succeed, so a missing child is reported before a wrong root type shows up
     * as a ClassCastException.
     */
    @NonNull
    public static ActivityExpertDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out and is reported by name.
        int id;
        // A break leaves this block and skips the return, reaching the exception code with id
        // still holding the lookup that failed.
        missingId: {
            // Only the first missing id is reported: if both iv_back and tv_name were absent, the
            // failure names iv_back, because it is looked up earlier.
            id = R.id.appBarLayout;
            // findChildViewById searches under the root and returns null when no view has the id;
            // its generic result is cast to the local variable's type, so a view of another type
            // fails here with a ClassCastException instead of returning null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.cl_container;
            CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.fans_group;
            LinearLayout fansGroup = ViewBindings.findChildViewById(rootView, id);
            if (fansGroup == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator_group;
            LinearLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
            if (indicatorGroup == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_smallHead;
            CircleImageView ivSmallHead = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallHead == null) {
                break missingId;
            }

            id = R.id.iv_topBg;
            AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ll_smallLayout;
            LinearLayout llSmallLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSmallLayout == null) {
                break missingId;
            }

            id = R.id.nsv_dataLayout;
            NestedScrollableHost nsvDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (nsvDataLayout == null) {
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

            id = R.id.rl_bar;
            RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
            if (rlBar == null) {
                break missingId;
            }

            id = R.id.rl_emptyLayout;
            RelativeLayout rlEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyLayout == null) {
                break missingId;
            }

            id = R.id.rl_head;
            RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_abstract;
            TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
            if (tvAbstract == null) {
                break missingId;
            }

            id = R.id.tv_chat;
            ImageView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_labels;
            TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
            if (tvLabels == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_plan_count;
            TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCount == null) {
                break missingId;
            }

            id = R.id.tv_smallFollow;
            TextView tvSmallFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallFollow == null) {
                break missingId;
            }

            id = R.id.tv_smallName;
            TextView tvSmallName = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallName == null) {
                break missingId;
            }

            id = R.id.v_indicatorBg;
            View vIndicatorBg = ViewBindings.findChildViewById(rootView, id);
            if (vIndicatorBg == null) {
                break missingId;
            }

            id = R.id.v_topBg;
            View vTopBg = ViewBindings.findChildViewById(rootView, id);
            if (vTopBg == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view; the argument order must match
            // the constructor's parameters exactly.
            return new ActivityExpertDetailsBinding((RelativeLayout) rootView, appBarLayout,
                    appCompatImageView, clContainer, fansGroup, indicator, indicatorGroup, ivBack,
                    ivHead, ivSetting, ivSmallHead, ivTopBg, llSmallLayout, nsvDataLayout,
                    refreshHeader, refreshLayout, rlBar, rlEmptyLayout, rlHead, text, tvAbstract,
                    tvChat, tvFans, tvFollow, tvLabels, tvName, tvPlanCount, tvSmallFollow,
                    tvSmallName, vIndicatorBg, vTopBg, viewPager2);
        }
        // getResourceName turns the int id back into its full package:id/name form, for example
        // ending in id/tv_fans when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a mismatch between layout and binding fail at bind time rather than
        // later at some field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
