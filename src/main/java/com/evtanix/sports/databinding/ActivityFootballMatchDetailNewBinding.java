/*
 * Holds typed references to thirty-eight views of the activity_football_match_detail_new layout,
 * so callers can reach them without findViewById calls. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or by calling bind
 * directly on a root that is already inflated. bind looks up each id in a fixed order. It then
 * either builds the instance through the private constructor or throws an exception naming the
 * first id it could not find. Once built, the object holds only these final references and no
 * other state.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.sports.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.smtt.sdk.WebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose one required method is getRoot, so code written against that
 * interface can take this binding and reach its root view without knowing the layout.
 */
public final class ActivityFootballMatchDetailNewBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and handed out only through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and marked NonNull. bind upholds this by refusing to build
   * the object while any lookup returns null, so callers can use the fields without null checks
   * for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout barGroup;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageFilterView ivHostTeam;

  @NonNull
  public final ImageFilterView ivToolbarHostTeam;

  @NonNull
  public final ImageFilterView ivToolbarVisitingTeam;

  @NonNull
  public final ImageFilterView ivVisitingTeam;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout liveInfoGroup;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout matchInfoGroup;

  @NonNull
  public final ConstraintLayout matchScoreGroup;

  @NonNull
  public final TextView showAnimation;

  @NonNull
  public final LinearLayoutCompat showAnimationGroup;

  @NonNull
  public final LinearLayoutCompat statusStrGroup;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat toolbarStatusStrGroup;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHostTeamName;

  @NonNull
  public final TextView tvHostTeamRanking;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchStartTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvToolbarHostTeamScore;

  @NonNull
  public final TextView tvToolbarStatusStr;

  @NonNull
  public final TextView tvToolbarSymbol;

  @NonNull
  public final TextView tvToolbarVisitingTeamScore;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final TextView tvVisitingTeamRanking;

  /**
   * Declared as plain View, so the lookup for this id accepts a view of any class. The other
   * fields require the view found under their id to be of the declared class or a subclass of it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ConstraintLayout webGroup;

  /**
   * Typed as the WebView from the com.tencent.smtt.sdk package imported above, not
   * android.webkit.WebView. The layout element with this id must therefore be that class, or bind
   * fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to create an instance; it receives views that bind has
   * already found and checked for null, and stores them without further checks. The parameter
   * order must match the argument order in bind, because several neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ActivityFootballMatchDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout barGroup,
      @NonNull ErrorLayout errorView, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull ImageFilterView ivHostTeam, @NonNull ImageFilterView ivToolbarHostTeam,
      @NonNull ImageFilterView ivToolbarVisitingTeam, @NonNull ImageFilterView ivVisitingTeam,
      @NonNull ConstraintLayout layoutData, @NonNull ConstraintLayout liveInfoGroup,
      @NonNull LoadingLayout loadView, @NonNull ConstraintLayout matchInfoGroup,
      @NonNull ConstraintLayout matchScoreGroup, @NonNull TextView showAnimation,
      @NonNull LinearLayoutCompat showAnimationGroup, @NonNull LinearLayoutCompat statusStrGroup,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LinearLayoutCompat toolbarStatusStrGroup, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHostTeamName, @NonNull TextView tvHostTeamRanking,
      @NonNull TextView tvLeagueName, @NonNull TextView tvMatchStartTime, @NonNull TextView tvScore,
      @NonNull TextView tvStatusStr, @NonNull TextView tvSymbol,
      @NonNull TextView tvToolbarHostTeamScore, @NonNull TextView tvToolbarStatusStr,
      @NonNull TextView tvToolbarSymbol, @NonNull TextView tvToolbarVisitingTeamScore,
      @NonNull TextView tvVisitingTeamName, @NonNull TextView tvVisitingTeamRanking,
      @NonNull View view, @NonNull ViewPager2 viewPage, @NonNull ConstraintLayout webGroup,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barGroup = barGroup;
    this.errorView = errorView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivHostTeam = ivHostTeam;
    this.ivToolbarHostTeam = ivToolbarHostTeam;
    this.ivToolbarVisitingTeam = ivToolbarVisitingTeam;
    this.ivVisitingTeam = ivVisitingTeam;
    this.layoutData = layoutData;
    this.liveInfoGroup = liveInfoGroup;
    this.loadView = loadView;
    this.matchInfoGroup = matchInfoGroup;
    this.matchScoreGroup = matchScoreGroup;
    this.showAnimation = showAnimation;
    this.showAnimationGroup = showAnimationGroup;
    this.statusStrGroup = statusStrGroup;
    this.toolbarLayout = toolbarLayout;
    this.toolbarStatusStrGroup = toolbarStatusStrGroup;
    this.tvHalfScore = tvHalfScore;
    this.tvHostTeamName = tvHostTeamName;
    this.tvHostTeamRanking = tvHostTeamRanking;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvScore = tvScore;
    this.tvStatusStr = tvStatusStr;
    this.tvSymbol = tvSymbol;
    this.tvToolbarHostTeamScore = tvToolbarHostTeamScore;
    this.tvToolbarStatusStr = tvToolbarStatusStr;
    this.tvToolbarSymbol = tvToolbarSymbol;
    this.tvToolbarVisitingTeamScore = tvToolbarVisitingTeamScore;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamRanking = tvVisitingTeamRanking;
    this.view = view;
    this.viewPage = viewPage;
    this.webGroup = webGroup;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Covers the case with no container: the root is built without layout params from a parent and
   * is not attached anywhere, so the caller must place it in a window or view group.
   */
  @NonNull
  public static ActivityFootballMatchDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout params suited to that container
   * for the root, even though attachment happens in a separate step.
   */
  @NonNull
  public static ActivityFootballMatchDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so that the value returned is the layout's
    // own root and not the parent. bind needs that root to cast and to search.
    View root = inflater.inflate(R.layout.activity_football_match_detail_new, parent, false);
    // A true attachToParent requires a non-null parent, since attaching is done by calling addView
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown even though the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the thirty-eight ids below, whether it was inflated
   * here or elsewhere. Lookups run in this order and stop at the first miss, so when several views
   * are absent the exception names only the earliest. For example, if both iv_back and webview are
   * missing, the message names iv_back.
   */
  @NonNull
  public static ActivityFootballMatchDetailNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // after the block. The only normal way out of the block is the return at its end, so reaching
    // the code after it means id holds the id that was not found.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. Its result is cast to the declared type of the variable, so a view of the wrong class
      // shows up as a ClassCastException here rather than as the missing-view exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bar_group;
      ConstraintLayout barGroup = ViewBindings.findChildViewById(rootView, id);
      if (barGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_host_team;
      ImageFilterView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeam == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_host_team;
      ImageFilterView ivToolbarHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarHostTeam == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_visiting_team;
      ImageFilterView ivToolbarVisitingTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarVisitingTeam == null) {
        break missingId;
      }

      id = R.id.iv_visiting_team;
      ImageFilterView ivVisitingTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingTeam == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.live_info_group;
      ConstraintLayout liveInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoGroup == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.match_info_group;
      ConstraintLayout matchInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoGroup == null) {
        break missingId;
      }

      id = R.id.match_score_group;
      ConstraintLayout matchScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreGroup == null) {
        break missingId;
      }

      id = R.id.show_animation;
      TextView showAnimation = ViewBindings.findChildViewById(rootView, id);
      if (showAnimation == null) {
        break missingId;
      }

      id = R.id.show_animation_group;
      LinearLayoutCompat showAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (showAnimationGroup == null) {
        break missingId;
      }

      id = R.id.status_str_group;
      LinearLayoutCompat statusStrGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusStrGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_status_str_group;
      LinearLayoutCompat toolbarStatusStrGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStatusStrGroup == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_host_team_ranking;
      TextView tvHostTeamRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamRanking == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_match_start_time;
      TextView tvMatchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStartTime == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status_str;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_host_team_score;
      TextView tvToolbarHostTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHostTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_status_str;
      TextView tvToolbarStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_symbol;
      TextView tvToolbarSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSymbol == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_visiting_team_score;
      TextView tvToolbarVisitingTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarVisitingTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_name;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_ranking;
      TextView tvVisitingTeamRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamRanking == null) {
        break missingId;
      }

      // Found the same way as the others, but because it is typed as View it cannot fail the type
      // check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.web_group;
      ConstraintLayout webGroup = ViewBindings.findChildViewById(rootView, id);
      if (webGroup == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every local above is non-null and the
      // constructor can be called.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of another class
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityFootballMatchDetailNewBinding((ConstraintLayout) rootView, appBar,
          barGroup, errorView, indicator, ivBack, ivCollect, ivHostTeam, ivToolbarHostTeam,
          ivToolbarVisitingTeam, ivVisitingTeam, layoutData, liveInfoGroup, loadView,
          matchInfoGroup, matchScoreGroup, showAnimation, showAnimationGroup, statusStrGroup,
          toolbarLayout, toolbarStatusStrGroup, tvHalfScore, tvHostTeamName, tvHostTeamRanking,
          tvLeagueName, tvMatchStartTime, tvScore, tvStatusStr, tvSymbol, tvToolbarHostTeamScore,
          tvToolbarStatusStr, tvToolbarSymbol, tvToolbarVisitingTeamScore, tvVisitingTeamName,
          tvVisitingTeamRanking, view, viewPage, webGroup, webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the NonNull return contract: bind either
    // returns a fully filled binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
