/*
 * Binds the adapter_football_popup_goal_item layout, rooted at a LinearLayout, to sixteen required
 * child views: image views, layouts, AppCompat text views and two plain Views. Callers either
 * inflate the layout through one of the two inflate overloads or bind a root they have already
 * inflated. Both paths end in bind, which looks up every id in one fixed order and calls the
 * private constructor only when none is missing. A missing view stops the lookups at once and
 * turns into a NullPointerException whose message carries that view's resource name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterFootballPopupGoalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final ImageView ivGoalGif;

  /**
   * Declared AppCompatImageView, narrower than the two ImageView fields above, so the view under
   * iv_type must be an AppCompatImageView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivType;

  /**
   * line and view are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llScoreLayout;

  @NonNull
  public final LinearLayout llTeamNameLayout;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlGoalLayout;

  @NonNull
  public final RelativeLayout rlTimeLayout;

  /**
   * The five text fields are AppCompatTextView, so a plain TextView under any of these ids would
   * fail the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView tvGoalStartTime;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvHomeTeamScore;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVisitingTeamName;

  @NonNull
  public final AppCompatTextView tvVisitingTeamScore;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes the seventeen arguments in the same
   * order as the fields, root first.
   */
  private AdapterFootballPopupGoalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoal, @NonNull ImageView ivGoalGif, @NonNull AppCompatImageView ivType,
      @NonNull View line, @NonNull LinearLayout llScoreLayout, @NonNull LinearLayout llTeamNameLayout,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlGoalLayout,
      @NonNull RelativeLayout rlTimeLayout, @NonNull AppCompatTextView tvGoalStartTime,
      @NonNull AppCompatTextView tvHomeTeamName, @NonNull AppCompatTextView tvHomeTeamScore,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvVisitingTeamName,
      @NonNull AppCompatTextView tvVisitingTeamScore, @NonNull View view) {
    this.rootView = rootView;
    this.ivGoal = ivGoal;
    this.ivGoalGif = ivGoalGif;
    this.ivType = ivType;
    this.line = line;
    this.llScoreLayout = llScoreLayout;
    this.llTeamNameLayout = llTeamNameLayout;
    this.rlBg = rlBg;
    this.rlGoalLayout = rlGoalLayout;
    this.rlTimeLayout = rlTimeLayout;
    this.tvGoalStartTime = tvGoalStartTime;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvType = tvType;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamScore = tvVisitingTeamScore;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballPopupGoalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballPopupGoalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.adapter_football_popup_goal_item, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: only its children are searched for the ids, and rootView
   * itself is cast to LinearLayout.
   */
  @NonNull
  public static AdapterFootballPopupGoalItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // id is updated before each of the sixteen lookups, so a break leaves it on the first missing
    // view. For example, if rl_bg is absent after six successful lookups, id is R.id.rl_bg and the
    // nine ids after it are never searched.
    missingId: {
      id = R.id.iv_goal;
      ImageView ivGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoal == null) {
        break missingId;
      }

      id = R.id.iv_goalGif;
      ImageView ivGoalGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalGif == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_goalLayout;
      RelativeLayout rlGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlGoalLayout == null) {
        break missingId;
      }

      id = R.id.rl_timeLayout;
      RelativeLayout rlTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_goalStartTime;
      AppCompatTextView tvGoalStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalStartTime == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamScore;
      AppCompatTextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      AppCompatTextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamScore;
      AppCompatTextView tvVisitingTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means all sixteen views exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child has been found.
      return new AdapterFootballPopupGoalItemBinding((LinearLayout) rootView, ivGoal, ivGoalGif,
          ivType, line, llScoreLayout, llTeamNameLayout, rlBg, rlGoalLayout, rlTimeLayout,
          tvGoalStartTime, tvHomeTeamName, tvHomeTeamScore, tvType, tvVisitingTeamName,
          tvVisitingTeamScore, view);
    }
    // getResourceName turns the stored id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
