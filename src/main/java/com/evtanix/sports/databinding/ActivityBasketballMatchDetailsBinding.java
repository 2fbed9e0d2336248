/*
 * Holds typed references to the views of the basketball match details screen, so callers reach
 * each child directly instead of searching the tree each time. Both inflate overloads build the
 * view tree from R.layout.activity_basketball_match_details and pass its root to bind. bind looks
 * up each required child by id and hands all of them to the private constructor in one call. Every
 * field is final and set once, so a binding never changes after creation. Callers normally
 * inflate, or bind an existing view, then pass getRoot to the screen that displays it.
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

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomWebView;
import com.evtanix.sports.customview.ErrorLayout;
import com.evtanix.sports.customview.LoadingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sackcentury.shinebuttonlib.ShineButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private, so instances come only from bind, which throws before construction
 * if any view is absent; a returned binding therefore has no null view fields.
 */
public final class ActivityBasketballMatchDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is ConstraintLayout rather than
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatImageView ivFloatingWindow;

  @NonNull
  public final ImageFilterView ivHostTeam;

  /**
   * A different view from ivHostTeam, with id iv_toolbar_host_team rather than iv_host_team, so
   * setting an image on one does not change the other.
   */
  @NonNull
  public final ImageFilterView ivToolbarHostTeam;

  @NonNull
  public final ImageFilterView ivToolbarVisitingTeam;

  @NonNull
  public final ImageFilterView ivVisitingTeam;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final ConstraintLayout liveInfoGroup;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout matchInfoGroup;

  @NonNull
  public final ConstraintLayout matchScoreGroup;

  @NonNull
  public final ShineButton sbCollect;

  @NonNull
  public final TextView showAnimation;

  @NonNull
  public final LinearLayoutCompat showAnimationGroup;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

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

  /**
   * Separate from tvScore and tvTotalScore; each is looked up by its own id, so text shown in one
   * must be set on the others as well if they should agree.
   */
  @NonNull
  public final TextView tvToolbarHostTeamScore;

  @NonNull
  public final TextView tvToolbarStatusStr;

  @NonNull
  public final TextView tvToolbarVisitingTeamScore;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVisitingTeamName;

  /**
   * The field name matches its layout id, viewPager2, which is camelCase unlike the snake_case ids
   * of the other views.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ConstraintLayout webGroup;

  @NonNull
  public final CustomWebView webview;

  /**
   * Arguments are positional and many share the type TextView or ConstraintLayout, so swapping two
   * of them in the call from bind still compiles but wires a field to the wrong view.
   */
  private ActivityBasketballMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout barGroup,
      @NonNull ErrorLayout errorView, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivFloatingWindow, @NonNull ImageFilterView ivHostTeam,
      @NonNull ImageFilterView ivToolbarHostTeam, @NonNull ImageFilterView ivToolbarVisitingTeam,
      @NonNull ImageFilterView ivVisitingTeam, @NonNull ConstraintLayout layoutData,
      @NonNull LinearLayoutCompat layoutTime, @NonNull ConstraintLayout liveInfoGroup,
      @NonNull LoadingLayout loadView, @NonNull ConstraintLayout matchInfoGroup,
      @NonNull ConstraintLayout matchScoreGroup, @NonNull ShineButton sbCollect,
      @NonNull TextView showAnimation, @NonNull LinearLayoutCompat showAnimationGroup,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvHostTeamName,
      @NonNull TextView tvHostTeamRanking, @NonNull TextView tvLeagueName,
      @NonNull TextView tvMatchStartTime, @NonNull TextView tvScore, @NonNull TextView tvStatusStr,
      @NonNull TextView tvToolbarHostTeamScore, @NonNull TextView tvToolbarStatusStr,
      @NonNull TextView tvToolbarVisitingTeamScore, @NonNull TextView tvTotalScore,
      @NonNull TextView tvVisitingTeamName, @NonNull ViewPager2 viewPager2,
      @NonNull ConstraintLayout webGroup, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barGroup = barGroup;
    this.errorView = errorView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivHostTeam = ivHostTeam;
    this.ivToolbarHostTeam = ivToolbarHostTeam;
    this.ivToolbarVisitingTeam = ivToolbarVisitingTeam;
    this.ivVisitingTeam = ivVisitingTeam;
    this.layoutData = layoutData;
    this.layoutTime = layoutTime;
    this.liveInfoGroup = liveInfoGroup;
    this.loadView = loadView;
    this.matchInfoGroup = matchInfoGroup;
    this.matchScoreGroup = matchScoreGroup;
    this.sbCollect = sbCollect;
    this.showAnimation = showAnimation;
    this.showAnimationGroup = showAnimationGroup;
    this.toolbarLayout = toolbarLayout;
    this.tvHostTeamName = tvHostTeamName;
    this.tvHostTeamRanking = tvHostTeamRanking;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvScore = tvScore;
    this.tvStatusStr = tvStatusStr;
    this.tvToolbarHostTeamScore = tvToolbarHostTeamScore;
    this.tvToolbarStatusStr = tvToolbarStatusStr;
    this.tvToolbarVisitingTeamScore = tvToolbarVisitingTeamScore;
    this.tvTotalScore = tvTotalScore;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.viewPager2 = viewPager2;
    this.webGroup = webGroup;
    this.webview = webview;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers get the
   * root's layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, and the
    // returned view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attach set to true would return the parent
    // instead of the layout's root, and bind needs that root. The parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_basketball_match_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are kept separate so that bind can also be used on a view tree that
    // already exists.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout. The cast in the constructor
   * call happens only after all 35 lookups succeed, so a wrong root type shows up as a
   * ClassCastException, not as a missing-view error.
   */
  @NonNull
  public static ActivityBasketballMatchDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the code after the
    // block, with id still naming the view that was not found.
    missingId: {
      // id is reassigned before each lookup so that, on a break, it holds the id of the lookup
      // that failed. For example, if app_bar, bar_group and error_view are found but indicator is
      // not, the break in the indicator check leaves id equal to R.id.indicator.
      id = R.id.app_bar;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but another class raises ClassCastException here rather
      // than taking the missing-view path.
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

      id = R.id.iv_floating_window;
      AppCompatImageView ivFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingWindow == null) {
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

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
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

      id = R.id.sb_collect;
      // Each lookup checks for null in turn, so only the first absent view is reported even if
      // several later ones are also absent.
      ShineButton sbCollect = ViewBindings.findChildViewById(rootView, id);
      if (sbCollect == null) {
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

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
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

      id = R.id.tv_toolbar_visiting_team_score;
      TextView tvToolbarVisitingTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarVisitingTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_name;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.web_group;
      ConstraintLayout webGroup = ViewBindings.findChildViewById(rootView, id);
      if (webGroup == null) {
        break missingId;
      }

      // The last lookup; the return below runs only if this and every earlier lookup returned a
      // non-null view.
      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Arguments follow the same order as the constructor's parameters; keep both lists in step
      // when a view is added to or removed from the layout.
      return new ActivityBasketballMatchDetailsBinding((ConstraintLayout) rootView, appBar,
          barGroup, errorView, indicator, ivBack, ivCollect, ivFloatingWindow, ivHostTeam,
          ivToolbarHostTeam, ivToolbarVisitingTeam, ivVisitingTeam, layoutData, layoutTime,
          liveInfoGroup, loadView, matchInfoGroup, matchScoreGroup, sbCollect, showAnimation,
          showAnimationGroup, toolbarLayout, tvHostTeamName, tvHostTeamRanking, tvLeagueName,
          tvMatchStartTime, tvScore, tvStatusStr, tvToolbarHostTeamScore, tvToolbarStatusStr,
          tvToolbarVisitingTeamScore, tvTotalScore, tvVisitingTeamName, viewPager2, webGroup,
          webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/name" form, so the message names the layout id, such as web_group, instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a binding with some
    // views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
