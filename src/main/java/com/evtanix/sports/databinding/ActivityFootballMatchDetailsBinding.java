/*
 * Gives typed access to the views of the activity_football_match_details layout, so callers use
 * fields instead of repeated id lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each of the forty-three child views by its id and hands them all to the private
 * constructor, which stores them in final fields. getRoot then returns the ConstraintLayout at the
 * top of the tree. A binding exists only if every lookup succeeded, so none of its fields is left
 * null.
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
 * Instances come only from bind, since the constructor is private. Each binding belongs to one
 * inflated view tree and keeps references to its views for as long as the binding lives.
 */
public final class ActivityFootballMatchDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.app_bar. Like every public field it is final and set once in the constructor,
   * so replacing a view means inflating and binding a new tree.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout barGroup;

  /**
   * ErrorLayout and the LoadingLayout in loadView come from the app's customview package and are
   * stored exactly as found. Nothing in the binding sets their visibility or state.
   */
  @NonNull
  public final ErrorLayout errorView;

  /**
   * A MagicIndicator found under R.id.indicator. The binding only stores it and does not connect
   * it to viewPager2 or to any other view.
   */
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
   * An ImageFilterView under its own id, separate from ivHostTeam. Updating one of the two views
   * does not change the other.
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
  public final ConstraintLayout liveInfoGroup;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout matchInfoGroup;

  @NonNull
  public final ConstraintLayout matchScoreGroup;

  /**
   * Looked up by R.id.rv_footballPopupList, which mixes an underscore with camel case. Searching
   * the layout for this view needs the id exactly as written, not the field name.
   */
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

  /**
   * Typed LinearLayoutCompat, not TextView, despite the tv prefix. The generic lookup result is
   * cast to this type on assignment, so if the layout held a TextView under tv_center, bind would
   * fail with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat tvCenter;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHostTeamName;

  @NonNull
  public final TextView tvHostTeamRanking;

  /**
   * Found under R.id.tv_leagueName, another id that mixes an underscore with camel case and
   * differs in form from the field name.
   */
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
   * The id and the field share the name viewPager2, so here the layout id and the Java name match
   * one to one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ConstraintLayout webGroup;

  /**
   * A CustomWebView from the app's customview package, looked up last in bind. Because it comes
   * last, a missing webview is reported only after all forty-two earlier lookups have passed.
   */
  @NonNull
  public final CustomWebView webview;

  private ActivityFootballMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout barGroup,
      @NonNull ErrorLayout errorView, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivFloatingWindow, @NonNull ImageView ivHostTeam,
      @NonNull ImageFilterView ivToolbarHostTeam, @NonNull ImageFilterView ivToolbarVisitingTeam,
      @NonNull ImageView ivVisitingTeam, @NonNull ConstraintLayout layoutBg,
      @NonNull ConstraintLayout layoutData, @NonNull LinearLayoutCompat layoutTime,
      @NonNull ConstraintLayout liveInfoGroup, @NonNull LoadingLayout loadView,
      @NonNull ConstraintLayout matchInfoGroup, @NonNull ConstraintLayout matchScoreGroup,
      @NonNull RecyclerView rvFootballPopupList, @NonNull TextView showAnimation,
      @NonNull LinearLayoutCompat showAnimationGroup, @NonNull LinearLayoutCompat statusStrGroup,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LinearLayoutCompat toolbarStatusStrGroup, @NonNull LinearLayoutCompat tvCenter,
      @NonNull TextView tvEnvironment, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHostTeamName, @NonNull TextView tvHostTeamRanking,
      @NonNull TextView tvLeagueName, @NonNull TextView tvMatchStartTime,
      @NonNull TextView tvScore, @NonNull TextView tvStatusStr, @NonNull TextView tvSymbol,
      @NonNull TextView tvToolbarHostTeamScore, @NonNull TextView tvToolbarStatusStr,
      @NonNull TextView tvToolbarSymbol, @NonNull TextView tvToolbarVisitingTeamScore,
      @NonNull TextView tvVisitingTeamName, @NonNull TextView tvVisitingTeamRanking,
      @NonNull ViewPager2 viewPager2, @NonNull ConstraintLayout webGroup,
      @NonNull CustomWebView webview) {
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
    this.tvCenter = tvCenter;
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
   * Returns the same ConstraintLayout instance on every call, the view bind was given. Its
   * declared type narrows the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no LayoutParams from a
    // container and nothing is attached. The caller must place getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. With true, LayoutInflater would return parent
    // instead of the inflated root, and bind needs the root. A non-null parent still supplies
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_football_match_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. When
    // it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind. If a lookup then fails, the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView with ViewBindings.findChildViewById, in the order the
   * fields are declared. The first lookup that returns null ends the search, and the views after
   * it are not looked up.
   */
  @NonNull
  public static ActivityFootballMatchDetailsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // break missingId skips the return statement. Reaching the code after this block therefore
    // means some lookup returned null, and id names that lookup.
    missingId: {
      // id is assigned before each lookup, so that on a miss it already holds the resource of the
      // view that failed.
      id = R.id.app_bar;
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

      // Uses R.id.rv_footballPopupList as written. Renaming the id in the layout without changing
      // it here leaves the id unresolved.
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

      id = R.id.tv_center;
      LinearLayoutCompat tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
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

      // Matches the layout id viewPager2 exactly. Renaming either side alone breaks the lookup.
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

      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all forty-three lookups found a view. The cast throws ClassCastException
      // if rootView is not a ConstraintLayout, so bind accepts only a root of that type.
      return new ActivityFootballMatchDetailsBinding((ConstraintLayout) rootView, appBar, barGroup,
          errorView, indicator, ivBack, ivCollect, ivFloatingWindow, ivHostTeam, ivToolbarHostTeam,
          ivToolbarVisitingTeam, ivVisitingTeam, layoutBg, layoutData, layoutTime, liveInfoGroup,
          loadView, matchInfoGroup, matchScoreGroup, rvFootballPopupList, showAnimation,
          showAnimationGroup, statusStrGroup, toolbarLayout, toolbarStatusStrGroup, tvCenter,
          tvEnvironment, tvHalfScore, tvHostTeamName, tvHostTeamRanking, tvLeagueName,
          tvMatchStartTime, tvScore, tvStatusStr, tvSymbol, tvToolbarHostTeamScore,
          tvToolbarStatusStr, tvToolbarSymbol, tvToolbarVisitingTeamScore, tvVisitingTeamName,
          tvVisitingTeamRanking, viewPager2, webGroup, webview);
    }
    // Example: app_bar and bar_group are found but error_view is missing. id still holds
    // R.id.error_view, and getResourceName returns a name of the form package:id/error_view, which
    // the message below includes.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name. Only the first missing view is
    // reported, so once it is restored the next missing one, if any, shows up on the following
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
