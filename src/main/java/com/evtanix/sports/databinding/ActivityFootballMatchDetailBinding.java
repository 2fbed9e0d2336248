/*
 * Gives typed, non-null references to the thirty-eight child views of the
 * activity_football_match_detail layout, along with its ConstraintLayout root. The two inflate
 * overloads create the tree without attaching it during inflation and pass the root to bind. bind
 * resolves each id in a fixed sequence and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id. Callers then work with the screen through the public final fields. The binding holds
 * no other state and configures none of the views itself.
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

public final class ActivityFootballMatchDetailBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. It is the same view passed to bind, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must match the layout's view under that id. bind assigns the
   * lookup result to a variable of this type, so a mismatch surfaces as ClassCastException there.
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

  /**
   * ivHostTeam, ivVisitingTeam and their Toolbar-prefixed counterparts come from four distinct
   * ids, so they are separate ImageFilterViews. An image set on one does not appear on another.
   */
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

  /**
   * A CollapsingToolbarLayout from the Material library, bound like any other child. bind gives it
   * no collapse behaviour of its own.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LinearLayoutCompat toolbarStatusStrGroup;

  /**
   * tvHalfScore through tvVisitingTeamRanking are fourteen adjacent TextView fields. Their order
   * here, in the constructor and in bind must stay aligned position by position.
   */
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

  /**
   * The toolbar side keeps one score TextView per team, while the non-toolbar side has a single
   * tvScore. Nothing here links the two sets, so each must be written separately.
   */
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
   * Declared only as View, so callers get plain View methods from it. Its id is R.id.view.
   */
  @NonNull
  public final View view;

  /**
   * A ViewPager2 with no adapter assigned here. The indicator field is a separate view, and this
   * binding does not connect the two.
   */
  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ConstraintLayout webGroup;

  /**
   * This is the WebView class from the com.tencent.smtt.sdk package, not android.webkit.WebView.
   * Code that configures it must use that package's API.
   */
  @NonNull
  public final WebView webview;

  private ActivityFootballMatchDetailBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityFootballMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_* attributes from the XML are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, not the parent the
    // inflater would return on attach. The parent is still used to derive layout params.
    View root = inflater.inflate(R.layout.activity_football_match_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root ConstraintLayout, not a container holding it, because
   * the constructor call casts rootView itself.
   */
  @NonNull
  public static ActivityFootballMatchDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return at the end of this block and falls through to the error path with
    // id unchanged.
    missingId: {
      // For example, if both iv_collect and webview were absent, the first six checks pass and the
      // iv_collect check breaks with id = R.id.iv_collect. webview is never reached, so only
      // iv_collect is named in the exception.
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

      // The target type here is plain View, so this lookup can fail only through absence, never
      // through a class mismatch.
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

      // The last check in the sequence. Passing it means all thirty-eight children were found and
      // control reaches the return.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a
      // ConstraintLayout, even when every child lookup succeeded.
      return new ActivityFootballMatchDetailBinding((ConstraintLayout) rootView, appBar, barGroup,
          errorView, indicator, ivBack, ivCollect, ivHostTeam, ivToolbarHostTeam,
          ivToolbarVisitingTeam, ivVisitingTeam, layoutData, liveInfoGroup, loadView, matchInfoGroup,
          matchScoreGroup, showAnimation, showAnimationGroup, statusStrGroup, toolbarLayout,
          toolbarStatusStrGroup, tvHalfScore, tvHostTeamName, tvHostTeamRanking, tvLeagueName,
          tvMatchStartTime, tvScore, tvStatusStr, tvSymbol, tvToolbarHostTeamScore, tvToolbarStatusStr,
          tvToolbarSymbol, tvToolbarVisitingTeamScore, tvVisitingTeamName, tvVisitingTeamRanking,
          view, viewPage, webGroup, webview);
    }
    // Converts the failing numeric id into a package:type/entry name, so the message identifies
    // the view by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
