/*
 * Holds typed references to the views of the fragment_home_classify_new layout, with a
 * ConstraintLayout as the root. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required id under that root in a fixed order and passes every result to
 * the private constructor. The first id that finds nothing ends the lookup with a
 * NullPointerException naming that id, so a binding that is returned has every field set. One
 * field, focusMatchErrorView, is a nested binding built from a found view rather than a plain
 * view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the same view objects for as long as it lives, even if those views are
 * later removed from the hierarchy.
 */
public final class FragmentHomeClassifyNewBinding implements ViewBinding {
  /**
   * This is private and reachable only through getRoot. It is the same object that was passed to
   * bind, narrowed to ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name, this field is a ConstraintLayout found under R.id.CollapsingToolbarLayout,
   * and code that writes binding.CollapsingToolbarLayout reads this field.
   */
  @NonNull
  public final ConstraintLayout CollapsingToolbarLayout;

  @NonNull
  public final AppBarLayout appBar;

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
   * This is a plain LinearLayout under its own id, focus_match_error, separate from the included
   * view behind focusMatchErrorView.
   */
  @NonNull
  public final LinearLayout focusMatchError;

  /**
   * This field is not a view but a binding. bind passes the view found under
   * R.id.focus_match_error_view to LayoutTodayFocusMatchErrorBinding.bind and stores the result
   * here, so the included layout's inner views are reached through this object.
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
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayoutCompat llc;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ImageView noMatch;

  @NonNull
  public final LinearLayoutCompat optionGroup;

  @NonNull
  public final RecyclerView popRecycler;

  /**
   * The header is looked up under the root by its own id, independently of refreshLayout, and bind
   * fails if either one is absent.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * These are four separate TextViews under the ids tab1 to tab4. Nothing here groups them, so
   * code that treats them as a set has to list all four itself.
   */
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

  @NonNull
  public final View topSevered;

  @NonNull
  public final TextView tvFocusGames;

  @NonNull
  public final TextView tvFocusGamesCount;

  @NonNull
  public final TextView tvFocusGamesMore;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final NestedScrollableHost viewPageGroup;

  /**
   * The constructor only stores each argument and does no lookup or null check of its own. It
   * relies on bind having already rejected any missing view. The argument order must match the
   * call at the end of bind, because twelve parameters are TextViews and four are plain Views, so
   * a swapped pair would still compile and bind the wrong view.
   */
  private FragmentHomeClassifyNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CollapsingToolbarLayout, @NonNull AppBarLayout appBar,
      @NonNull View bgTab, @NonNull CoordinatorLayout coordinator, @NonNull ErrorLayout errorView,
      @NonNull ConstraintLayout focusGamesGroup, @NonNull LinearLayoutCompat focusGamesMore,
      @NonNull RecyclerView focusGamesRecyclerView,
      @NonNull ConstraintLayout focusGamesTitleGroup, @NonNull LinearLayout focusMatchError,
      @NonNull LayoutTodayFocusMatchErrorBinding focusMatchErrorView, @NonNull TextView free,
      @NonNull AppCompatImageView ivFocusGamesMore, @NonNull ConstraintLayout layoutData,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView line4, @NonNull LinearLayout llHot, @NonNull LinearLayoutCompat llc,
      @NonNull LoadingLayout loadView, @NonNull ImageView noMatch,
      @NonNull LinearLayoutCompat optionGroup, @NonNull RecyclerView popRecycler,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3,
      @NonNull TextView tab4, @NonNull ConstraintLayout tabGroup, @NonNull View topSevered,
      @NonNull TextView tvFocusGames, @NonNull TextView tvFocusGamesCount,
      @NonNull TextView tvFocusGamesMore, @NonNull View view1, @NonNull View view2,
      @NonNull ViewPager2 viewPage, @NonNull NestedScrollableHost viewPageGroup) {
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
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.llHot = llHot;
    this.llc = llc;
    this.loadView = loadView;
    this.noMatch = noMatch;
    this.optionGroup = optionGroup;
    this.popRecycler = popRecycler;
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
    this.view1 = view1;
    this.view2 = view2;
    this.viewPage = viewPage;
    this.viewPageGroup = viewPageGroup;
  }

  /**
   * Returns the outermost view of the layout, the same object given to bind; every other field was
   * found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout parameters, and
   * the caller has to add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeClassifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root's layout_ attributes become layout parameters
   * suited to that parent type. The false flag stops the inflater from attaching the root;
   * attachment happens below only when attachToParent is true, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentHomeClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_classify_new, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. Because bind searches only under root, attaching
      // first does not change which views it finds.
      parent.addView(root);
    }
    // Any exception from bind propagates from here, so a layout that lacks a required id never
    // yields a binding.
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching. When a search returns null and the block
   * is left by break, id still holds the failing id for the message below. For example, if app_bar
   * and tab1 were both missing, only app_bar would be reported, because the first break skips
   * every later lookup.
   */
  @NonNull
  public static FragmentHomeClassifyNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break is the only path to the throw below, and the return at
    // its end is the only normal exit.
    missingId: {
      id = R.id.CollapsingToolbarLayout;
      // Each result is checked against null at once, and no field is set until every check has
      // passed.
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
      LinearLayout focusMatchError = ViewBindings.findChildViewById(rootView, id);
      if (focusMatchError == null) {
        break missingId;
      }

      id = R.id.focus_match_error_view;
      // The included layout is first found as a plain View under its own id, so an absent include
      // is reported as focus_match_error_view like any other missing view.
      View focusMatchErrorView = ViewBindings.findChildViewById(rootView, id);
      if (focusMatchErrorView == null) {
        break missingId;
      }
      // The found view is wrapped only after its null check passes, and the binding, not the raw
      // view, is what the constructor receives.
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

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.llc;
      LinearLayoutCompat llc = ViewBindings.findChildViewById(rootView, id);
      if (llc == null) {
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

      id = R.id.pop_recycler;
      RecyclerView popRecycler = ViewBindings.findChildViewById(rootView, id);
      if (popRecycler == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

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

      // The cast is checked only here, after every lookup has succeeded. A root of any other type
      // throws ClassCastException instead of the missing-view error. The arguments line up one to
      // one with the constructor parameters.
      return new FragmentHomeClassifyNewBinding((ConstraintLayout) rootView,
          CollapsingToolbarLayout, appBar, bgTab, coordinator, errorView, focusGamesGroup,
          focusGamesMore, focusGamesRecyclerView, focusGamesTitleGroup, focusMatchError,
          binding_focusMatchErrorView, free, ivFocusGamesMore, layoutData, line1, line2, line3,
          line4, llHot, llc, loadView, noMatch, optionGroup, popRecycler, refreshHeader,
          refreshLayout, tab1, tab2, tab3, tab4, tabGroup, topSevered, tvFocusGames,
          tvFocusGamesCount, tvFocusGamesMore, view1, view2, viewPage, viewPageGroup);
    }
    // Turns the numeric id into its full resource name, for example com.evtanix.sports:id/app_bar
    // when the app bar is absent. The message then names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is not caught in this class, so it escapes bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
