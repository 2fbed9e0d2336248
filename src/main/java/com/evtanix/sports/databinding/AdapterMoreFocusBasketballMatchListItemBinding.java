/*
 * Holds typed references to the 29 child views of a match row whose root is a LinearLayout, so an
 * adapter can set names, scores, totals, status and time without searching the tree each time. The
 * host and visiting sides mirror each other, each with a name, five numbered score views and a
 * total. inflate builds the layout and passes its root to bind. bind looks up every child by ID in
 * declaration order and either returns a fully populated instance through the private constructor
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterMoreFocusBasketballMatchListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the row's top element has
   * to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view carrying the animation ID must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView animation;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final LinearLayout llScoreLayout;

  @NonNull
  public final LinearLayout llTeamNameLayout;

  /**
   * Typed as RelativeLayout; like the other container fields, bind checks only that it exists with
   * this type, not what it contains.
   */
  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tvHostTeamName;

  /**
   * First of five host score views, numbered 1 to 5 to match tv_host_team_score_1 through
   * tv_host_team_score_5; each has a visiting counterpart with the same number.
   */
  @NonNull
  public final TextView tvHostTeamScore1;

  @NonNull
  public final TextView tvHostTeamScore2;

  @NonNull
  public final TextView tvHostTeamScore3;

  @NonNull
  public final TextView tvHostTeamScore4;

  @NonNull
  public final TextView tvHostTeamScore5;

  /**
   * Separate from both the numbered host scores and tvTotalScore; the binding holds views only, so
   * keeping the shown totals consistent is up to whoever sets the text.
   */
  @NonNull
  public final TextView tvHostTeamTotalScore;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvScoreGap;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final TextView tvVisitingTeamScore1;

  @NonNull
  public final TextView tvVisitingTeamScore2;

  @NonNull
  public final TextView tvVisitingTeamScore3;

  @NonNull
  public final TextView tvVisitingTeamScore4;

  @NonNull
  public final TextView tvVisitingTeamScore5;

  @NonNull
  public final TextView tvVisitingTeamTotalScore;

  /**
   * Typed as plain View, so any widget carrying v_centerLine satisfies the lookup; viewLine works
   * the same way.
   */
  @NonNull
  public final View vCenterLine;

  /**
   * Despite its name this is a TextView, and bind requires the view at view_bottom to be one.
   */
  @NonNull
  public final TextView viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match the call at the end of bind. With 30 parameters, most of them
   * TextView, a swapped pair would still compile but wire fields to the wrong views.
   */
  private AdapterMoreFocusBasketballMatchListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView animation, @NonNull AppCompatImageView ivCollect,
      @NonNull LinearLayout llScoreLayout, @NonNull LinearLayout llTeamNameLayout,
      @NonNull RelativeLayout rlCollect, @NonNull TextView timeTitle,
      @NonNull TextView tvHostTeamName, @NonNull TextView tvHostTeamScore1,
      @NonNull TextView tvHostTeamScore2, @NonNull TextView tvHostTeamScore3,
      @NonNull TextView tvHostTeamScore4, @NonNull TextView tvHostTeamScore5,
      @NonNull TextView tvHostTeamTotalScore, @NonNull TextView tvLeagueName,
      @NonNull TextView tvProjectCount, @NonNull TextView tvScoreGap, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTotalScore,
      @NonNull TextView tvVisitingTeamName, @NonNull TextView tvVisitingTeamScore1,
      @NonNull TextView tvVisitingTeamScore2, @NonNull TextView tvVisitingTeamScore3,
      @NonNull TextView tvVisitingTeamScore4, @NonNull TextView tvVisitingTeamScore5,
      @NonNull TextView tvVisitingTeamTotalScore, @NonNull View vCenterLine,
      @NonNull TextView viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.animation = animation;
    this.ivCollect = ivCollect;
    this.llScoreLayout = llScoreLayout;
    this.llTeamNameLayout = llTeamNameLayout;
    this.rlCollect = rlCollect;
    this.timeTitle = timeTitle;
    this.tvHostTeamName = tvHostTeamName;
    this.tvHostTeamScore1 = tvHostTeamScore1;
    this.tvHostTeamScore2 = tvHostTeamScore2;
    this.tvHostTeamScore3 = tvHostTeamScore3;
    this.tvHostTeamScore4 = tvHostTeamScore4;
    this.tvHostTeamScore5 = tvHostTeamScore5;
    this.tvHostTeamTotalScore = tvHostTeamTotalScore;
    this.tvLeagueName = tvLeagueName;
    this.tvProjectCount = tvProjectCount;
    this.tvScoreGap = tvScoreGap;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamScore1 = tvVisitingTeamScore1;
    this.tvVisitingTeamScore2 = tvVisitingTeamScore2;
    this.tvVisitingTeamScore3 = tvVisitingTeamScore3;
    this.tvVisitingTeamScore4 = tvVisitingTeamScore4;
    this.tvVisitingTeamScore5 = tvVisitingTeamScore5;
    this.tvVisitingTeamTotalScore = tvVisitingTeamTotalScore;
    this.vCenterLine = vCenterLine;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreFocusBasketballMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreFocusBasketballMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // without adding it. The addView below then attaches it, which needs a non-null parent
    // whenever attachToParent is true. The one-argument overload passes null and false, so its
    // root is detached and gets no parent layout params.
    View root = inflater.inflate(R.layout.adapter_more_focus_basketball_match_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreFocusBasketballMatchListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first missing
    // view and no later lookup runs. For example, if every view up to tv_status resolves but
    // tv_time is absent, the block exits at the tv_time step. The exception then names tv_time
    // even if tv_total_score is also missing.
    missingId: {
      id = R.id.animation;
      AppCompatImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      // These resource names mix underscores with camel case, as v_centerLine does too; the R.id
      // constants must match the layout's IDs exactly.
      id = R.id.ll_scoreLayout;
      LinearLayout llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_teamNameLayout;
      LinearLayout llTeamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_1;
      TextView tvHostTeamScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore1 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_2;
      TextView tvHostTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_3;
      TextView tvHostTeamScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore3 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_4;
      TextView tvHostTeamScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore4 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_5;
      TextView tvHostTeamScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore5 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_total_score;
      TextView tvHostTeamTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_project_count;
      TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCount == null) {
        break missingId;
      }

      id = R.id.tv_score_gap;
      TextView tvScoreGap = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGap == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_visiting_team_score_1;
      TextView tvVisitingTeamScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore1 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_2;
      TextView tvVisitingTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_3;
      TextView tvVisitingTeamScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore3 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_4;
      TextView tvVisitingTeamScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore4 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_5;
      TextView tvVisitingTeamScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore5 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_total_score;
      TextView tvVisitingTeamTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamTotalScore == null) {
        break missingId;
      }

      id = R.id.v_centerLine;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to TextView adds a runtime cast. If
      // some other view type carries view_bottom, bind throws ClassCastException here rather than
      // the missing-view exception.
      id = R.id.view_bottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. If the root is not a LinearLayout, this cast
      // throws ClassCastException instead of the missing-view exception.
      return new AdapterMoreFocusBasketballMatchListItemBinding((LinearLayout) rootView, animation,
          ivCollect, llScoreLayout, llTeamNameLayout, rlCollect, timeTitle, tvHostTeamName,
          tvHostTeamScore1, tvHostTeamScore2, tvHostTeamScore3, tvHostTeamScore4, tvHostTeamScore5,
          tvHostTeamTotalScore, tvLeagueName, tvProjectCount, tvScoreGap, tvStatus, tvTime,
          tvTotalScore, tvVisitingTeamName, tvVisitingTeamScore1, tvVisitingTeamScore2,
          tvVisitingTeamScore3, tvVisitingTeamScore4, tvVisitingTeamScore5, tvVisitingTeamTotalScore,
          vCenterLine, viewBottom, viewLine);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the
    // package:id/name form, so the message names, for instance, tv_time rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
