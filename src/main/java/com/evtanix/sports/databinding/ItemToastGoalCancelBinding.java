/*
 * Wraps an inflated item_toast_goal_cancel view tree and exposes its nine named children as typed
 * final fields, so callers reach them without repeated lookups. Either inflate builds the tree
 * from the layout resource and passes it to bind, or a caller hands an existing root straight to
 * bind. bind finds each child by id under the root and stops at the first absent id. It calls the
 * private constructor only after every lookup has succeeded, so an instance never holds a null
 * view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemToastGoalCancelBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvHostTeamName;

  @NonNull
  public final AppCompatTextView tvHostTeamScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvVisitingTeamName;

  @NonNull
  public final AppCompatTextView tvVisitingTeamScore;

  /**
   * Private, so instances come only from bind, after all nine searches have found their views.
   */
  private ItemToastGoalCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull AppCompatImageView ivType, @NonNull View line,
      @NonNull AppCompatTextView tvHostTeamName, @NonNull AppCompatTextView tvHostTeamScore,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvVisitingTeamName,
      @NonNull AppCompatTextView tvVisitingTeamScore) {
    this.rootView = rootView;
    this.group = group;
    this.ivType = ivType;
    this.line = line;
    this.tvHostTeamName = tvHostTeamName;
    this.tvHostTeamScore = tvHostTeamScore;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamScore = tvVisitingTeamScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastGoalCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastGoalCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_toast_goal_cancel, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not the root was just attached.
    return bind(root);
  }

  @NonNull
  public static ItemToastGoalCancelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before each search, so after a break it still holds the id that was not found. For
    // example, with both iv_type and tv_time absent, the break happens at iv_type because it is
    // searched second, and the message names iv_type.
    missingId: {
      id = R.id.group;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches, and that null is the only way into the error path.
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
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

      id = R.id.tv_host_team_name;
      AppCompatTextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score;
      AppCompatTextView tvHostTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_name;
      AppCompatTextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score;
      AppCompatTextView tvVisitingTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, so any other root type throws
      // ClassCastException here even after every child was found.
      return new ItemToastGoalCancelBinding((ConstraintLayout) rootView, group, ivType, line,
          tvHostTeamName, tvHostTeamScore, tvTime, tvType, tvVisitingTeamName, tvVisitingTeamScore);
    }
    // getResourceName gives the full name, such as "com.evtanix.sports:id/tv_time", so the message
    // names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so callers of bind and inflate
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
