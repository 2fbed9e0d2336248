/*
 * Gives typed access to the views of the activity_football_match_details_test layout that bind
 * looks up. inflate builds the view tree from that layout and hands its root to bind. bind finds
 * each child by ID in a fixed order and, only if all are found, passes them to the private
 * constructor, which stores them in final fields. A missing view ends binding with a
 * NullPointerException naming that view's ID, so a constructed binding never holds a null
 * reference. getRoot returns the same view that bind received, cast to ConstraintLayout.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomWebView;
import com.evtanix.sports.customview.ErrorLayout;
import com.evtanix.sports.customview.LoadingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind, so every instance has passed the full set of lookups.
 */
public final class ActivityFootballMatchDetailsTestBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the very view object passed to bind, not a
   * copy or a re-inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind that
   * was checked for null, so it can be read without a null check for as long as the binding lives.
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
  public final AppCompatImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivHostTeam;

  /**
   * A separate view from ivHostTeam, found under its own ID and typed as ImageFilterView; setting
   * an image on one leaves the other unchanged, so code that updates team data must touch both.
   */
  @NonNull
  public final ImageFilterView ivToolbarHostTeam;

  @NonNull
  public final ImageFilterView ivToolbarVisitingTeam;

  @NonNull
  public final ImageView ivVisitingTeam;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final RelativeLayout liveInfoGroup;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout matchInfoGroup;

  @NonNull
  public final ConstraintLayout matchScoreGroup;

  @NonNull
  public final RecyclerView rvFootballPopupList;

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
  public final TextView tvEnvironment;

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

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ConstraintLayout webGroup;

  @NonNull
  public final CustomWebView webview;

  /**
   * Takes the root and the 42 child views in the order the fields are declared, which is also the
   * argument order of the single call in bind; adding or removing a view means changing the field
   * list, this signature and that call together.
   */
  private ActivityFootballMatchDetailsTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout barGroup,
      @NonNull ErrorLayout errorView, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivFloatingWindow, @NonNull ImageView ivHostTeam,
      @NonNull ImageFilterView ivToolbarHostTeam, @NonNull ImageFilterView ivToolbarVisitingTeam,
      @NonNull ImageView ivVisitingTeam, @NonNull ConstraintLayout layoutBg,
      @NonNull ConstraintLayout layoutData, @NonNull LinearLayoutCompat layoutTime,
      @NonNull RelativeLayout liveInfoGroup, @NonNull LoadingLayout loadView,
      @NonNull ConstraintLayout matchInfoGroup, @NonNull ConstraintLayout matchScoreGroup,
      @NonNull RecyclerView rvFootballPopupList, @NonNull TextView showAnimation,
      @NonNull LinearLayoutCompat showAnimationGroup, @NonNull LinearLayoutCompat statusStrGroup,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LinearLayoutCompat toolbarStatusStrGroup, @NonNull TextView tvEnvironment,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHostTeamName,
      @NonNull TextView tvHostTeamRanking, @NonNull TextView tvLeagueName,
      @NonNull TextView tvMatchStartTime, @NonNull TextView tvScore, @NonNull TextView tvStatusStr,
      @NonNull TextView tvSymbol, @NonNull TextView tvToolbarHostTeamScore,
      @NonNull TextView tvToolbarStatusStr, @NonNull TextView tvToolbarSymbol,
      @NonNull TextView tvToolbarVisitingTeamScore, @NonNull TextView tvVisitingTeamName,
      @NonNull TextView tvVisitingTeamRanking, @NonNull ViewPager2 viewPager2,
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
    this.layoutBg = layoutBg;
    this.layoutData = layoutData;
    this.layoutTime = layoutTime;
    this.liveInfoGroup = liveInfoGroup;
    this.loadView = loadView;
    this.matchInfoGroup = matchInfoGroup;
    this.matchScoreGroup = matchScoreGroup;
    this.rvFootballPopupList = rvFootballPopupList;
    this.showAnimation = showAnimation;
    this.showAnimationGroup = showAnimationGroup;
    this.statusStrGroup = statusStrGroup;
    this.toolbarLayout = toolbarLayout;
    this.toolbarStatusStrGroup = toolbarStatusStrGroup;
    this.tvEnvironment = tvEnvironment;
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
    this.viewPager2 = viewPager2;
    this.webGroup = webGroup;
    this.webview = webview;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout; this holds because bind
   * casts the root before any instance is built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and LayoutInflater applies no parent-derived
   * layout params to the root; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityFootballMatchDetailsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the addView call below runs
   * unguarded on it.
   */
  @NonNull
  public static ActivityFootballMatchDetailsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using false lets LayoutInflater build layout params for the root
    // from the parent's type without adding it yet; the add happens separately below.
    View root = inflater.inflate(R.layout.activity_football_match_details_test, parent, false);
    // The root is added before bind runs, so when a view is missing bind throws after the root is
    // already in parent, and the caller gets an exception rather than a binding for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, not only one from inflate; rootView
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException, but only after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityFootballMatchDetailsTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labelled block gives every failed check one shared exit; leaving it is possible only
    // through break, since the success path inside ends with return.
    missingId: {
      // Each step stores the ID before its lookup, so at any break id already names the view that
      // was not found. Example: if app_bar and bar_group are found but error_view is not, the
      // third check breaks with id equal to R.id.error_view.
      id = R.id.app_bar;
      // findChildViewById returns null when no view carries the ID; its generic result is cast to
      // the local variable's type here, so a view of another class under the same ID fails with
      // ClassCastException instead of reaching the null check.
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
      ImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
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
      ImageView ivVisitingTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingTeam == null) {
        break missingId;
      }

      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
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
      RelativeLayout liveInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoGroup == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so when several views are missing only the earliest one
      // in this order is reported; later checks never run.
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

      id = R.id.rv_footballPopupList;
      RecyclerView rvFootballPopupList = ViewBindings.findChildViewById(rootView, id);
      if (rvFootballPopupList == null) {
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

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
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

      id = R.id.tv_leagueName;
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

      // The last lookup; passing this check is the only way control reaches the constructor call
      // below.
      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a layout that lacks a view reports the
      // missing ID even when its root is not a ConstraintLayout.
      return new ActivityFootballMatchDetailsTestBinding((ConstraintLayout) rootView, appBar,
          barGroup, errorView, indicator, ivBack, ivCollect, ivFloatingWindow, ivHostTeam,
          ivToolbarHostTeam, ivToolbarVisitingTeam, ivVisitingTeam, layoutBg, layoutData, layoutTime,
          liveInfoGroup, loadView, matchInfoGroup, matchScoreGroup, rvFootballPopupList,
          showAnimation, showAnimationGroup, statusStrGroup, toolbarLayout, toolbarStatusStrGroup,
          tvEnvironment, tvHalfScore, tvHostTeamName, tvHostTeamRanking, tvLeagueName,
          tvMatchStartTime, tvScore, tvStatusStr, tvSymbol, tvToolbarHostTeamScore,
          tvToolbarStatusStr, tvToolbarSymbol, tvToolbarVisitingTeamScore, tvVisitingTeamName,
          tvVisitingTeamRanking, viewPager2, webGroup, webview);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name of the form package:id/entry, so in the earlier example the name ends in id/error_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate receive either a fully
    // populated binding or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
