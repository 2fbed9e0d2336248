/*
 * Binds the views of the basketball match detail layout to typed final fields, so code that drives
 * the screen can read them without its own findViewById calls. Both inflate overloads inflate the
 * layout with attachToRoot false, add the result to a parent if asked, and pass the root to bind,
 * which callers may also use on a view inflated elsewhere. bind looks up each required id beneath
 * the root, in the same order as the constructor parameters, and builds an instance only when
 * every lookup succeeds. If an id is absent, bind throws a NullPointerException carrying its
 * resource name. Nothing is reassigned after construction, so a binding refers to exactly one view
 * tree for its lifetime.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.smtt.sdk.WebView;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.activity_basketball_match_detail: those
 * BasketballMatchDetailActivity uses and those its MatchDetailDataCollector fills in (league,
 * start time, team logos and names, loading and data containers). Every field is non-null once
 * bound.
 */
public final class ActivityBasketballMatchDetailBinding implements ViewBinding {
  /**
   * Not found by id: it is the argument of bind cast to ConstraintLayout, and it is reachable from
   * outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, it is final and set once in the constructor, so showing a new
   * inflation of the layout needs a new binding rather than reassignment.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView awayTeamLogoIv;

  @NonNull
  public final TextView awayTeamNameTv;

  @NonNull
  public final ConstraintLayout barGroup;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final ImageView homeTeamLogoIv;

  @NonNull
  public final TextView homeTeamNameTv;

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
  public final CoordinatorLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout liveInfoGroup;

  @NonNull
  public final ImageView liveStatusIv;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout matchInfoGroup;

  @NonNull
  public final ConstraintLayout matchScoreGroup;

  @NonNull
  public final LinearLayoutCompat showAnimationGroup;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvHostTeamName;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextView tvMatchStartTime;

  @NonNull
  public final TextView tvReferee;

  @NonNull
  public final TextView tvRefreshTime;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvToolbarHostTeamName;

  @NonNull
  public final TextView tvToolbarHostTeamScore;

  @NonNull
  public final TextView tvToolbarStatusStr;

  @NonNull
  public final TextView tvToolbarVisitingTeamName;

  @NonNull
  public final TextView tvToolbarVisitingTeamScore;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ConstraintLayout webGroup;

  /**
   * Typed as the WebView from com.tencent.smtt.sdk, not android.webkit.WebView. The layout must
   * declare that class, or a subclass of it, under the webview id; otherwise bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has passed its null
   * check there. Most parameters are TextViews, so swapping two of them in the call, for example
   * tvToolbarHostTeamScore and tvToolbarVisitingTeamScore, still compiles and binds each field to
   * the other's view. The argument list in bind must keep this exact order.
   */
  private ActivityBasketballMatchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView awayTeamLogoIv,
      @NonNull TextView awayTeamNameTv, @NonNull ConstraintLayout barGroup,
      @NonNull ErrorLayout errorView, @NonNull ImageView homeTeamLogoIv,
      @NonNull TextView homeTeamNameTv, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull ImageFilterView ivHostTeam, @NonNull ImageFilterView ivToolbarHostTeam,
      @NonNull ImageFilterView ivToolbarVisitingTeam, @NonNull ImageFilterView ivVisitingTeam,
      @NonNull CoordinatorLayout layoutBody, @NonNull ConstraintLayout layoutData,
      @NonNull ConstraintLayout liveInfoGroup, @NonNull ImageView liveStatusIv,
      @NonNull LoadingLayout loadView, @NonNull ConstraintLayout matchInfoGroup,
      @NonNull ConstraintLayout matchScoreGroup, @NonNull LinearLayoutCompat showAnimationGroup,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvEvent,
      @NonNull TextView tvHostTeamName, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLiveStatus, @NonNull TextView tvMatchStartTime,
      @NonNull TextView tvReferee, @NonNull TextView tvRefreshTime, @NonNull TextView tvScore,
      @NonNull TextView tvStatusStr, @NonNull TextView tvToolbarHostTeamName,
      @NonNull TextView tvToolbarHostTeamScore, @NonNull TextView tvToolbarStatusStr,
      @NonNull TextView tvToolbarVisitingTeamName, @NonNull TextView tvToolbarVisitingTeamScore,
      @NonNull TextView tvTotalScore, @NonNull TextView tvVisitingTeamName,
      @NonNull ViewPager2 viewPage, @NonNull ConstraintLayout webGroup, @NonNull WebView webview) {
    // A plain one-to-one copy: no view is changed, measured or given a listener here, so creating
    // the binding has no visible effect on the screen.
    this.rootView = rootView;
    this.appBar = appBar;
    this.awayTeamLogoIv = awayTeamLogoIv;
    this.awayTeamNameTv = awayTeamNameTv;
    this.barGroup = barGroup;
    this.errorView = errorView;
    this.homeTeamLogoIv = homeTeamLogoIv;
    this.homeTeamNameTv = homeTeamNameTv;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivHostTeam = ivHostTeam;
    this.ivToolbarHostTeam = ivToolbarHostTeam;
    this.ivToolbarVisitingTeam = ivToolbarVisitingTeam;
    this.ivVisitingTeam = ivVisitingTeam;
    this.layoutBody = layoutBody;
    this.layoutData = layoutData;
    this.liveInfoGroup = liveInfoGroup;
    this.liveStatusIv = liveStatusIv;
    this.loadView = loadView;
    this.matchInfoGroup = matchInfoGroup;
    this.matchScoreGroup = matchScoreGroup;
    this.showAnimationGroup = showAnimationGroup;
    this.toolbarLayout = toolbarLayout;
    this.tvEvent = tvEvent;
    this.tvHostTeamName = tvHostTeamName;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveStatus = tvLiveStatus;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvReferee = tvReferee;
    this.tvRefreshTime = tvRefreshTime;
    this.tvScore = tvScore;
    this.tvStatusStr = tvStatusStr;
    this.tvToolbarHostTeamName = tvToolbarHostTeamName;
    this.tvToolbarHostTeamScore = tvToolbarHostTeamScore;
    this.tvToolbarStatusStr = tvToolbarStatusStr;
    this.tvToolbarVisitingTeamName = tvToolbarVisitingTeamName;
    this.tvToolbarVisitingTeamScore = tvToolbarVisitingTeamScore;
    this.tvTotalScore = tvTotalScore;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.viewPage = viewPage;
    this.webGroup = webGroup;
    this.webview = webview;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the concrete root
   * without a cast. It is the same object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so this overload can never reach the null-parent failure of
   * the one below. The root's layout_ attributes go unresolved, and the caller has to add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityBasketballMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and no parent, the layout is
   * inflated and then parent.addView throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityBasketballMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because with true the inflater
    // returns the parent instead of the layout root, and bind would then search and cast the wrong
    // view. A non-null parent still lets the inflater build the root's LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_basketball_match_detail, parent, false);
    // Adding the root by hand gives the same end result in the parent as inflating with
    // attachToRoot true, while root keeps pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so if a required view is absent the
    // exception is thrown with the incomplete layout left attached.
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById, which searches the root's children
   * and their descendants but not the root itself. A required id placed on the root view therefore
   * counts as absent.
   */
  @NonNull
  public static ActivityBasketballMatchDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The labeled block gives all failures one shared exit: found views are locals scoped to the
    // block, and a break skips straight past the constructor call to the error path.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds exactly the id that failed.
      // For example, with both app_bar and tv_score absent, the break here reports app_bar, and
      // tv_score is never looked up.
      id = R.id.app_bar;
      // The generic return type makes the cast implicit: a view with this id but of another class
      // throws ClassCastException at this assignment, not the NullPointerException at the end.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.away_team_logo_iv;
      ImageView awayTeamLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogoIv == null) {
        break missingId;
      }

      id = R.id.away_team_name_tv;
      TextView awayTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamNameTv == null) {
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

      id = R.id.home_team_logo_iv;
      ImageView homeTeamLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogoIv == null) {
        break missingId;
      }

      id = R.id.home_team_name_tv;
      TextView homeTeamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamNameTv == null) {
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

      // The toolbar and body team images use separate ids, so a layout that keeps only one image
      // of a pair still fails bind at the copy it dropped.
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

      id = R.id.layout_body;
      CoordinatorLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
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

      id = R.id.live_status_iv;
      ImageView liveStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusIv == null) {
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

      id = R.id.tv_event;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_match_start_time;
      TextView tvMatchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStartTime == null) {
        break missingId;
      }

      id = R.id.tv_referee;
      TextView tvReferee = ViewBindings.findChildViewById(rootView, id);
      if (tvReferee == null) {
        break missingId;
      }

      id = R.id.tv_refresh_time;
      TextView tvRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshTime == null) {
        break missingId;
      }

      // If the layout gives one id to two views, findChildViewById returns the first match in
      // child order, and the other copy is never bound, with no error.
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

      id = R.id.tv_toolbar_host_team_name;
      TextView tvToolbarHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHostTeamName == null) {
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

      id = R.id.tv_toolbar_visiting_team_name;
      TextView tvToolbarVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarVisitingTeamName == null) {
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

      id = R.id.webview;
      // The final lookup; once it passes, every field is non-null, and only the cast of the root
      // can still make bind fail.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only if no break happened. The ConstraintLayout cast comes after all searches, so
      // a root of another type throws ClassCastException even when every child was found.
      return new ActivityBasketballMatchDetailBinding((ConstraintLayout) rootView, appBar,
          awayTeamLogoIv, awayTeamNameTv, barGroup, errorView, homeTeamLogoIv, homeTeamNameTv,
          indicator, ivBack, ivCollect, ivHostTeam, ivToolbarHostTeam, ivToolbarVisitingTeam,
          ivVisitingTeam, layoutBody, layoutData, liveInfoGroup, liveStatusIv, loadView,
          matchInfoGroup, matchScoreGroup, showAnimationGroup, toolbarLayout, tvEvent,
          tvHostTeamName, tvLeagueName, tvLiveStatus, tvMatchStartTime, tvReferee, tvRefreshTime,
          tvScore, tvStatusStr, tvToolbarHostTeamName, tvToolbarHostTeamScore, tvToolbarStatusStr,
          tvToolbarVisitingTeamName, tvToolbarVisitingTeamScore, tvTotalScore, tvVisitingTeamName,
          viewPage, webGroup, webview);
    }
    // getResourceName returns the package:type/entry form, so an absent tv_score gives a name
    // ending in id/tv_score. An id not in these resources throws Resources.NotFoundException
    // instead of reaching the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it. A
    // caller that wants to survive a layout lacking a required view must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
