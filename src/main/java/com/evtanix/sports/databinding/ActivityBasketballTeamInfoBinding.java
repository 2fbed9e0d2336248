/*
 * Gives typed, final references to the root and nineteen child views of the
 * activity_basketball_team_info layout, including app-bar, collapsing-toolbar, indicator, pager,
 * error and loading views. Both inflate overloads inflate the layout with attach set to false and
 * pass its root to bind. bind finds each child by resource ID, in the order the fields are listed,
 * and throws a NullPointerException naming the first one missing. Because only bind calls the
 * private constructor, and only after every lookup succeeds, every field of a returned instance is
 * non-null. The root must be a ConstraintLayout, which getRoot returns.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.ErrorLayout;
import com.evtanix.sports.customview.LoadingLayout;
import com.evtanix.sports.customview.popup.AttachPopupView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBasketballTeamInfoBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout barGroup;

  @NonNull
  public final ImageFilterView constraintImg;

  @NonNull
  public final TextView constraintName;

  /**
   * The ErrorLayout, LoadingLayout and AttachPopupView fields require the views with error_view,
   * load_view and ll_date to be those classes or their subclasses; otherwise the generic lookup's
   * result fails its cast when assigned in bind.
   */
  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as a plain ImageView, so any ImageView subclass at iv_teamLogo passes, whereas iv_back
   * must be an AppCompatImageView.
   */
  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ConstraintLayout liveInfoGroup;

  @NonNull
  public final AttachPopupView llDate;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout matchScoreGroup;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamRanking;

  /**
   * view and viewLine are plain Views, so any widget type at the view and view_line IDs satisfies
   * bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Called only by bind, after all nineteen lookups succeed; it stores each argument without
   * checks.
   */
  private ActivityBasketballTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout barGroup,
      @NonNull ImageFilterView constraintImg, @NonNull TextView constraintName,
      @NonNull ErrorLayout errorView, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivTeamLogo,
      @NonNull ConstraintLayout layoutData, @NonNull ConstraintLayout liveInfoGroup,
      @NonNull AttachPopupView llDate, @NonNull LoadingLayout loadView,
      @NonNull ConstraintLayout matchScoreGroup, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamRanking, @NonNull View view,
      @NonNull View viewLine, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barGroup = barGroup;
    this.constraintImg = constraintImg;
    this.constraintName = constraintName;
    this.errorView = errorView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivTeamLogo = ivTeamLogo;
    this.layoutData = layoutData;
    this.liveInfoGroup = liveInfoGroup;
    this.llDate = llDate;
    this.loadView = loadView;
    this.matchScoreGroup = matchScoreGroup;
    this.toolbarLayout = toolbarLayout;
    this.tvTeamName = tvTeamName;
    this.tvTeamRanking = tvTeamRanking;
    this.view = view;
    this.viewLine = viewLine;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root rather than the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_basketball_team_info, parent, false);
    // A true attachToParent with a null parent fails on addView; the view is added before bind
    // runs, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballTeamInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block to the error path, leaving id set to the ID that
    // was not found.
    missingId: {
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

      id = R.id.constraint_img;
      ImageFilterView constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraint_name;
      TextView constraintName = ViewBindings.findChildViewById(rootView, id);
      if (constraintName == null) {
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

      // Example: if iv_teamLogo and view_line are both absent, the checks pass through iv_back, id
      // becomes R.id.iv_teamLogo here, the block is left, and the exception names iv_teamLogo;
      // view_line is never searched for.
      id = R.id.iv_teamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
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

      id = R.id.ll_date;
      AttachPopupView llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.match_score_group;
      ConstraintLayout matchScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchScoreGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_teamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_teamRanking;
      TextView tvTeamRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRanking == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all nineteen children were found.
      id = R.id.view_page2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups have passed.
      return new ActivityBasketballTeamInfoBinding((ConstraintLayout) rootView, appBar, barGroup,
          constraintImg, constraintName, errorView, indicator, ivBack, ivTeamLogo, layoutData,
          liveInfoGroup, llDate, loadView, matchScoreGroup, toolbarLayout, tvTeamName, tvTeamRanking,
          view, viewLine, viewPage2);
    }
    // getResourceName yields the full name of the missing ID, so the message points at the XML ID
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null; a missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
