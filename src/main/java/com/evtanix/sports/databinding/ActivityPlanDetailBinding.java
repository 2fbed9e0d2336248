/*
 * Gives the plan detail screen final, typed references to every view it reads or toggles in
 * activity_plan_detail, from header text and match info to two web views, a payment area and
 * loading and error overlays. Both inflate overloads funnel into bind, which resolves thirty-two
 * child ids one after another. bind aborts with NullPointerException on the first id it cannot
 * find and otherwise hands every view to the private constructor. The binding keeps no state
 * beyond these references, and none of them can be reassigned after construction.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CircleImageView;
import com.evtanix.common.view.CustomToolBar;
import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.sports.R;
import com.evtanix.sports.view.ExpertSubscriptionView;
import com.evtanix.sports.view.WrapWebView;

/** ActivityPlanDetailBinding —— 对应 `R.layout.activity_plan_detail` 的视图绑定类。
 *  缺少任一必需视图时 bind 抛出 NullPointerException。
 */
public final class ActivityPlanDetailBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout. The layout's top element must therefore stay
     * a ConstraintLayout, or binding fails with ClassCastException.
     */
    @NonNull private final ConstraintLayout rootView;

    public final CustomToolBar bar;
    /**
     * Fourteen fields are plain TextViews, so the compiler cannot detect two of them passed to the
     * constructor in swapped positions. For example, putting tvName in tvMoney's slot would
     * compile and quietly make the screen write into the wrong view.
     */
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final TextView tvTime;
    public final TextView tvReadCount;
    public final TextView tvPublishTime;
    public final CircleImageView ivHead;

    public final TextView tvLeagueName;
    public final TextView tvHostTeamName;
    public final TextView tvVisitingTeamName;
    /**
     * The same positional risk applies to the four AppCompatImageView fields (ivPrice, ivHostTeam,
     * ivVisitingTeam, ivVs).
     */
    public final AppCompatImageView ivPrice;
    public final AppCompatImageView ivHostTeam;
    public final AppCompatImageView ivVisitingTeam;
    public final ConstraintLayout matchInfoGroup;

    public final TextView tvLabels;

    public final TextView labelHitRate;
    public final TextView labelWinningStreak;
    public final ConstraintLayout layoutData;
    public final LinearLayoutCompat linearLayoutCompat2;

    public final AppCompatImageView ivVs;
    public final LinearLayoutCompat abstractGroup;
    /**
     * abstractWebView and contentWebView share the WrapWebView type and come from the ids
     * abstract_webView and content_webView. R.id names are case-sensitive identifiers, so the
     * capital W must match the layout exactly.
     */
    public final WrapWebView abstractWebView;

    public final WrapWebView contentWebView;
    public final LinearLayoutCompat contentGroup;
    public final LinearLayoutCompat lockGroup;
    public final TextView pay;
    public final ConstraintLayout payGroup;
    /**
     * bind stores whatever view carries subscription_group here. If that view's class changes in
     * the layout, this type must change too, or a ClassCastException is raised when bind assigns
     * it.
     */
    public final ExpertSubscriptionView subscriptionGroup;

    // 状态视图
    public final LoadingLayout loadView;
    /**
     * loadView and errorView are mandatory like every other field, so the layout must always
     * contain both state views.
     */
    public final ErrorLayout errorView;

    /** 私有构造：由 bind 内部创建。 */
    private ActivityPlanDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomToolBar bar,
            @NonNull TextView tvMoney,
            @NonNull TextView tvName,
            @NonNull TextView tvTitle,
            @NonNull TextView tvPrice,
            @NonNull TextView tvTime,
            @NonNull TextView tvReadCount,
            @NonNull TextView tvPublishTime,
            @NonNull CircleImageView ivHead,
            @NonNull TextView tvLeagueName,
            @NonNull TextView tvHostTeamName,
            @NonNull TextView tvVisitingTeamName,
            @NonNull AppCompatImageView ivPrice,
            @NonNull AppCompatImageView ivHostTeam,
            @NonNull AppCompatImageView ivVisitingTeam,
            @NonNull ConstraintLayout matchInfoGroup,
            @NonNull TextView tvLabels,
            @NonNull TextView labelHitRate,
            @NonNull TextView labelWinningStreak,
            @NonNull ConstraintLayout layoutData,
            @NonNull LinearLayoutCompat linearLayoutCompat2,
            @NonNull AppCompatImageView ivVs,
            @NonNull LinearLayoutCompat abstractGroup,
            @NonNull WrapWebView abstractWebView,
            @NonNull WrapWebView contentWebView,
            @NonNull LinearLayoutCompat contentGroup,
            @NonNull LinearLayoutCompat lockGroup,
            @NonNull TextView pay,
            @NonNull ConstraintLayout payGroup,
            @NonNull ExpertSubscriptionView subscriptionGroup,
            @NonNull LoadingLayout loadView,
            @NonNull ErrorLayout errorView
    ) {
        // The constructor only stores references and validates nothing itself. It stays private so
        // that every instance passes through bind's checks first.
        this.rootView = rootView;
        this.bar = bar;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvReadCount = tvReadCount;
        this.tvPublishTime = tvPublishTime;
        this.ivHead = ivHead;
        this.tvLeagueName = tvLeagueName;
        this.tvHostTeamName = tvHostTeamName;
        this.tvVisitingTeamName = tvVisitingTeamName;
        this.ivPrice = ivPrice;
        this.ivHostTeam = ivHostTeam;
        this.ivVisitingTeam = ivVisitingTeam;
        this.matchInfoGroup = matchInfoGroup;
        this.tvLabels = tvLabels;
        this.labelHitRate = labelHitRate;
        this.labelWinningStreak = labelWinningStreak;
        this.layoutData = layoutData;
        this.linearLayoutCompat2 = linearLayoutCompat2;
        this.ivVs = ivVs;
        this.abstractGroup = abstractGroup;
        this.abstractWebView = abstractWebView;
        this.contentWebView = contentWebView;
        this.contentGroup = contentGroup;
        this.lockGroup = lockGroup;
        this.pay = pay;
        this.payGroup = payGroup;
        this.subscriptionGroup = subscriptionGroup;
        this.loadView = loadView;
        this.errorView = errorView;
    }

    /** 返回根布局（ConstraintLayout）。 */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** 使用默认参数创建绑定 Inflate。
     *  @param inflater LayoutInflater。
     *  @return 绑定实例。
     */
    @NonNull
    public static ActivityPlanDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passing a null parent means the root is inflated without layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    /** 创建绑定 Inflate 并附着父容器。
     *  @param inflater LayoutInflater。
     *  @param parent 父容器。
     *  @param attachToParent 是否添加至父容器。
     *  @return 绑定实例。
     */
    @NonNull
    public static ActivityPlanDetailBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is passed as false so that inflate returns the layout root rather than
        // parent, which is what bind needs. parent is still supplied so the root's layout params
        // are generated for that container.
        View root = inflater.inflate(R.layout.activity_plan_detail, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /** 绑定给定的根视图到本 Binding。
     *  @param rootView 根视图（R.layout.activity_plan_detail 对应的 inflate 结果）。
     *  @return 绑定实例。
     */
    @NonNull
    public static ActivityPlanDetailBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so the throw that follows each lookup
        // reports the id that actually failed.
        int id;
        // Lookups run in alphabetical order of id names, not in field order. If abstract_group and
        // tv_title are both missing, only abstract_group appears in the exception, and fixing it
        // then reveals tv_title on the next run.
        id = R.id.abstract_group;
        LinearLayoutCompat abstractGroup = ViewBindings.findChildViewById(rootView, id);
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the layout id rather than showing a bare integer.
        if (abstractGroup == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // Each check exits immediately, so none of the views found earlier are kept when a later
        // one is missing.
        id = R.id.abstract_webView;
        WrapWebView abstractWebView = ViewBindings.findChildViewById(rootView, id);
        if (abstractWebView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.bar;
        CustomToolBar bar = ViewBindings.findChildViewById(rootView, id);
        if (bar == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.content_group;
        LinearLayoutCompat contentGroup = ViewBindings.findChildViewById(rootView, id);
        if (contentGroup == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.content_webView;
        WrapWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
        if (contentWebView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // error_view is checked at this point only because of the alphabetical order, not because
        // of where it sits in the layout.
        id = R.id.error_view;
        ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.iv_head;
        CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
        if (ivHead == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.iv_host_team;
        AppCompatImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
        if (ivHostTeam == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.iv_price;
        AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
        if (ivPrice == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.iv_visiting_team;
        AppCompatImageView ivVisitingTeam = ViewBindings.findChildViewById(rootView, id);
        if (ivVisitingTeam == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.iv_vs;
        AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
        if (ivVs == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.label_hit_rate;
        TextView labelHitRate = ViewBindings.findChildViewById(rootView, id);
        if (labelHitRate == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.label_winning_streak;
        TextView labelWinningStreak = ViewBindings.findChildViewById(rootView, id);
        if (labelWinningStreak == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.layout_data;
        ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
        if (layoutData == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // The id linearLayoutCompat2 has no underscore form, so its R.id name is identical to the
        // field name.
        id = R.id.linearLayoutCompat2;
        LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
        if (linearLayoutCompat2 == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // load_view is required as well, so a layout without a loading view cannot be bound even
        // if the screen never shows it.
        id = R.id.load_view;
        LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
        if (loadView == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.lock_group;
        LinearLayoutCompat lockGroup = ViewBindings.findChildViewById(rootView, id);
        if (lockGroup == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.match_info_group;
        ConstraintLayout matchInfoGroup = ViewBindings.findChildViewById(rootView, id);
        if (matchInfoGroup == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.pay;
        TextView pay = ViewBindings.findChildViewById(rootView, id);
        if (pay == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.pay_group;
        ConstraintLayout payGroup = ViewBindings.findChildViewById(rootView, id);
        if (payGroup == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.subscription_group;
        // The declared type of the local variable decides the expected class. A view with this id
        // but a different class fails with ClassCastException here, not with the
        // NullPointerException below.
        ExpertSubscriptionView subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
        if (subscriptionGroup == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_host_team_name;
        TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
        if (tvHostTeamName == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_labels;
        TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
        if (tvLabels == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_league_name;
        TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
        if (tvLeagueName == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_money;
        TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvMoney == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_publish_time;
        TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
        if (tvPublishTime == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_read_count;
        TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
        if (tvReadCount == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        id = R.id.tv_visiting_team_name;
        TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
        // Once this check passes, all thirty-two child views are known to be non-null.
        if (tvVisitingTeamName == null) { throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id)); }

        // The arguments follow the constructor's parameter order, which differs from the lookup
        // order above. Adding a view therefore means inserting it at the same position in the
        // field list, the constructor parameters and this call.
        return new ActivityPlanDetailBinding(
                (ConstraintLayout) rootView,
                bar,
                tvMoney,
                tvName,
                tvTitle,
                tvPrice,
                tvTime,
                tvReadCount,
                tvPublishTime,
                ivHead,
                tvLeagueName,
                tvHostTeamName,
                tvVisitingTeamName,
                ivPrice,
                ivHostTeam,
                ivVisitingTeam,
                matchInfoGroup,
                tvLabels,
                labelHitRate,
                labelWinningStreak,
                layoutData,
                linearLayoutCompat2,
                ivVs,
                abstractGroup,
                abstractWebView,
                contentWebView,
                contentGroup,
                lockGroup,
                pay,
                payGroup,
                subscriptionGroup,
                loadView,
                errorView
        );
    }
}
