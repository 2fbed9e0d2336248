/*
 * Binds the fragment_home_classify layout, whose root is a ConstraintLayout, to thirty public
 * fields. These cover an app bar and coordinator, error and loading views, a group of focus-games
 * views with their own recycler view, four tab text views, a refresh layout with its header, and a
 * ViewPager2 inside a NestedScrollableHost. inflate creates the view tree and hands the root to
 * bind. bind looks up every view by id in a fixed order, wraps the included focus_match_error_view
 * in its own LayoutTodayFocusMatchErrorBinding, and builds the binding only when no lookup came
 * back null; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.sports.R;
import com.evtanix.sports.view.NestedScrollableHost;
import com.evtanix.sports.view.ShadowLayerView;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every public field is final and set once by the private constructor, which only bind calls after
 * all lookups succeed, so a caller never sees a null field.
 */
public final class FragmentHomeClassifyBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it
     * under that narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout. bind assigns the generic lookup result to that type, so a view of
     * another class under this id fails with ClassCastException instead of the missing-id message.
     */
    @NonNull
    public final ConstraintLayout CollapsingToolbarLayout;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Typed as plain View, so bind accepts any view class under bg_tab; only its presence is
     * checked.
     */
    @NonNull
    public final View bgTab;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ErrorLayout errorView;

    @NonNull
    public final ConstraintLayout focusGamesGroup;

    @NonNull
    public final LinearLayoutCompat focusGamesMore;

    @NonNull
    public final RecyclerView focusGamesRecyclerView;

    @NonNull
    public final ConstraintLayout focusGamesTitleGroup;

    /**
     * A ShadowLayerView looked up directly under focus_match_error, separate from the included
     * focus_match_error_view that is bound into the next field.
     */
    @NonNull
    public final ShadowLayerView focusMatchError;

    /**
     * Holds a nested binding rather than a view. bind finds the view under focus_match_error_view
     * and passes it to LayoutTodayFocusMatchErrorBinding.bind, so the children of that included
     * layout are reached through this object.
     */
    @NonNull
    public final LayoutTodayFocusMatchErrorBinding focusMatchErrorView;

    @NonNull
    public final TextView free;

    @NonNull
    public final AppCompatImageView ivFocusGamesMore;

    @NonNull
    public final ConstraintLayout layoutData;

    @NonNull
    public final LoadingLayout loadView;

    @NonNull
    public final ImageView noMatch;

    @NonNull
    public final LinearLayoutCompat optionGroup;

    @NonNull
    public final CustomClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final TextView tab3;

    @NonNull
    public final TextView tab4;

    @NonNull
    public final ConstraintLayout tabGroup;

    /**
     * Like bgTab, a plain View whose class is not constrained by the lookup.
     */
    @NonNull
    public final View topSevered;

    @NonNull
    public final TextView tvFocusGames;

    @NonNull
    public final TextView tvFocusGamesCount;

    @NonNull
    public final TextView tvFocusGamesMore;

    @NonNull
    public final ViewPager2 viewPage;

    @NonNull
    public final NestedScrollableHost viewPageGroup;

    /**
     * Parameters follow the field order one for one. Many neighbours share a type, such as tab1 to
     * tab4 or the three tvFocusGames text views, so an argument swapped in the call at the end of
     * bind would still compile and put views in the wrong fields.
     */
    private FragmentHomeClassifyBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CollapsingToolbarLayout,
            @NonNull AppBarLayout appBar,
            @NonNull View bgTab,
            @NonNull CoordinatorLayout coordinator,
            @NonNull ErrorLayout errorView,
            @NonNull ConstraintLayout focusGamesGroup,
            @NonNull LinearLayoutCompat focusGamesMore,
            @NonNull RecyclerView focusGamesRecyclerView,
            @NonNull ConstraintLayout focusGamesTitleGroup,
            @NonNull ShadowLayerView focusMatchError,
            @NonNull LayoutTodayFocusMatchErrorBinding focusMatchErrorView,
            @NonNull TextView free,
            @NonNull AppCompatImageView ivFocusGamesMore,
            @NonNull ConstraintLayout layoutData,
            @NonNull LoadingLayout loadView,
            @NonNull ImageView noMatch,
            @NonNull LinearLayoutCompat optionGroup,
            @NonNull CustomClassicsHeader refreshHeader,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView tab1,
            @NonNull TextView tab2,
            @NonNull TextView tab3,
            @NonNull TextView tab4,
            @NonNull ConstraintLayout tabGroup,
            @NonNull View topSevered,
            @NonNull TextView tvFocusGames,
            @NonNull TextView tvFocusGamesCount,
            @NonNull TextView tvFocusGamesMore,
            @NonNull ViewPager2 viewPage,
            @NonNull NestedScrollableHost viewPageGroup) {
        this.rootView = rootView;
        this.CollapsingToolbarLayout = CollapsingToolbarLayout;
        this.appBar = appBar;
        this.bgTab = bgTab;
        this.coordinator = coordinator;
        this.errorView = errorView;
        this.focusGamesGroup = focusGamesGroup;
        this.focusGamesMore = focusGamesMore;
        this.focusGamesRecyclerView = focusGamesRecyclerView;
        this.focusGamesTitleGroup = focusGamesTitleGroup;
        this.focusMatchError = focusMatchError;
        this.focusMatchErrorView = focusMatchErrorView;
        this.free = free;
        this.ivFocusGamesMore = ivFocusGamesMore;
        this.layoutData = layoutData;
        this.loadView = loadView;
        this.noMatch = noMatch;
        this.optionGroup = optionGroup;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tabGroup = tabGroup;
        this.topSevered = topSevered;
        this.tvFocusGames = tvFocusGames;
        this.tvFocusGamesCount = tvFocusGamesCount;
        this.tvFocusGamesMore = tvFocusGamesMore;
        this.viewPage = viewPage;
        this.viewPageGroup = viewPageGroup;
    }

    /**
     * Covariant override of ViewBinding.getRoot, so callers get the ConstraintLayout without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the layout_* attributes on the layout's root
     * element are not turned into layout params, and the caller is responsible for adding the root
     * to a container.
     */
    @NonNull
    public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeClassifyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; parent, when given, only supplies layout params for
        // the root, and a true attachToParent is honoured below with addView.
        View root = inflater.inflate(R.layout.fragment_home_classify, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, after
        // the whole tree has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeClassifyBinding bind(@NonNull View rootView) {
        // Shared by every lookup and read only after the labeled block, where it names the view
        // that was missing.
        int id;
        // Leaving this block by break is the only way to reach the throw below; finishing every
        // lookup returns from inside it.
        missingId: {
            // Lookups run top to bottom and stop at the first null, so their order sets which id
            // is reported. For example, if both tab2 and view_page are missing, id is left at
            // R.id.tab2 and the message names tab2.
            id = R.id.CollapsingToolbarLayout;
            ConstraintLayout CollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (CollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bg_tab;
            View bgTab = ViewBindings.findChildViewById(rootView, id);
            if (bgTab == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.focus_games_group;
            ConstraintLayout focusGamesGroup = ViewBindings.findChildViewById(rootView, id);
            if (focusGamesGroup == null) {
                break missingId;
            }

            id = R.id.focus_games_more;
            LinearLayoutCompat focusGamesMore = ViewBindings.findChildViewById(rootView, id);
            if (focusGamesMore == null) {
                break missingId;
            }

            id = R.id.focus_games_recycler_view;
            RecyclerView focusGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (focusGamesRecyclerView == null) {
                break missingId;
            }

            id = R.id.focus_games_title_group;
            ConstraintLayout focusGamesTitleGroup = ViewBindings.findChildViewById(rootView, id);
            if (focusGamesTitleGroup == null) {
                break missingId;
            }

            id = R.id.focus_match_error;
            ShadowLayerView focusMatchError = ViewBindings.findChildViewById(rootView, id);
            if (focusMatchError == null) {
                break missingId;
            }

            id = R.id.focus_match_error_view;
            // Found as a plain View because only the nested binding below needs its contents; a
            // null result leads to the missing-id path like any other lookup.
            View focusMatchErrorView = ViewBindings.findChildViewById(rootView, id);
            if (focusMatchErrorView == null) {
                break missingId;
            }
            // The nested bind runs its own lookups on the included view; anything it throws
            // propagates out of this method, since the labeled block handles only the null checks
            // written here.
            LayoutTodayFocusMatchErrorBinding binding_focusMatchErrorView = LayoutTodayFocusMatchErrorBinding.bind(focusMatchErrorView);

            id = R.id.free;
            TextView free = ViewBindings.findChildViewById(rootView, id);
            if (free == null) {
                break missingId;
            }

            id = R.id.iv_focus_games_more;
            AppCompatImageView ivFocusGamesMore = ViewBindings.findChildViewById(rootView, id);
            if (ivFocusGamesMore == null) {
                break missingId;
            }

            id = R.id.layout_data;
            ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
            if (layoutData == null) {
                break missingId;
            }

            id = R.id.load_view;
            LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
            if (loadView == null) {
                break missingId;
            }

            id = R.id.no_match;
            ImageView noMatch = ViewBindings.findChildViewById(rootView, id);
            if (noMatch == null) {
                break missingId;
            }

            id = R.id.option_group;
            LinearLayoutCompat optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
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

            // tab1 to tab4 are four separate required lookups, so a layout with fewer of these ids
            // cannot be bound.
            id = R.id.tab1;
            TextView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            TextView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            TextView tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            TextView tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }

            id = R.id.tab_group;
            ConstraintLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }

            id = R.id.top_severed;
            View topSevered = ViewBindings.findChildViewById(rootView, id);
            if (topSevered == null) {
                break missingId;
            }

            id = R.id.tv_focus_games;
            TextView tvFocusGames = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusGames == null) {
                break missingId;
            }

            id = R.id.tv_focus_games_count;
            TextView tvFocusGamesCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusGamesCount == null) {
                break missingId;
            }

            id = R.id.tv_focus_games_more;
            TextView tvFocusGamesMore = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusGamesMore == null) {
                break missingId;
            }

            // view_page and its NestedScrollableHost container view_page_group are checked last,
            // so they are reported only when every earlier id was found.
            id = R.id.view_page;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            id = R.id.view_page_group;
            NestedScrollableHost viewPageGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewPageGroup == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list;
            // binding_focusMatchErrorView goes into the focusMatchErrorView slot, not the raw view
            // found above.
            return new FragmentHomeClassifyBinding((ConstraintLayout) rootView, CollapsingToolbarLayout,
                    appBar, bgTab, coordinator, errorView, focusGamesGroup, focusGamesMore,
                    focusGamesRecyclerView, focusGamesTitleGroup, focusMatchError,
                    binding_focusMatchErrorView, free, ivFocusGamesMore, layoutData, loadView,
                    noMatch, optionGroup, refreshHeader, refreshLayout, tab1, tab2, tab3, tab4,
                    tabGroup, topSevered, tvFocusGames, tvFocusGamesCount, tvFocusGamesMore,
                    viewPage, viewPageGroup);
        }
        // getResourceName turns the stored id into a package:type/entry string for the message, so
        // a missing view surfaces as a NullPointerException rather than as a null field.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
