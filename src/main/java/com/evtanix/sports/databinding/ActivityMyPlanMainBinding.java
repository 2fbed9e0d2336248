/*
 * Gives the my-plan screen typed references to its toolbar, tab indicator, the indicator's
 * container and a ViewPager2, instead of looking each one up by id. Both inflate overloads end in
 * bind. bind finds each required child once, throws NullPointerException naming the first absent
 * id, and casts the root to LinearLayoutCompat before passing everything to the private
 * constructor. Nothing else can create an instance, and its references never change afterwards.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.common.view.CustomToolBar;
import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** ActivityMyPlanMainBinding —— 对应 `R.layout.activity_my_plan_main` 的视图绑定类。
 *  字段来源于布局控件：bar / indicator / indicatorGroup / viewPage / rootView。
 */
public final class ActivityMyPlanMainBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot, which is the view a caller sets as
     * content or adds to a container.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CustomToolBar bar;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ConstraintLayout indicatorGroup;

    @NonNull
    public final ViewPager2 viewPage;

    private ActivityMyPlanMainBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull CustomToolBar bar,
            @NonNull MagicIndicator indicator,
            @NonNull ConstraintLayout indicatorGroup,
            @NonNull ViewPager2 viewPage
    ) {
        this.rootView = rootView;
        this.bar = bar;
        this.indicator = indicator;
        this.indicatorGroup = indicatorGroup;
        this.viewPage = viewPage;
    }

    /** 返回根布局（LinearLayoutCompat）。 */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() { return rootView; }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; this suits an
     * activity calling setContentView on getRoot.
     */
    @NonNull
    public static ActivityMyPlanMainBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static ActivityMyPlanMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is deliberately passed as false here. parent is still used to build the
        // root's layout params, and the optional add happens below. This way bind receives the
        // layout's own root rather than the parent, which is what inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.activity_my_plan_main, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPlanMainBinding bind(@NonNull View rootView) {
        // A single id variable holds the id looked up last, so each failure message names exactly
        // the view that was missing.
        int id;
        // bar：顶部工具栏
        id = R.id.bar;
        CustomToolBar bar = ViewBindings.findChildViewById(rootView, id);
        // The exception is thrown before any later lookup runs, so if both bar and view_page are
        // absent, only bar is reported.
        if (bar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // indicator：标签指示器（MagicIndicator）
        id = R.id.indicator;
        MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
        if (indicator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // indicator_group：指示器容器
        id = R.id.indicator_group;
        ConstraintLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
        if (indicatorGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view_page：分页容器
        id = R.id.view_page;
        ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
        if (viewPage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast throws ClassCastException if rootView is not a LinearLayoutCompat, for example
        // a root taken from a different layout.
        return new ActivityMyPlanMainBinding((LinearLayoutCompat) rootView, bar, indicator, indicatorGroup, viewPage);
    }
}
