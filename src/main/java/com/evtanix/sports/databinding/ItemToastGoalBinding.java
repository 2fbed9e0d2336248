/*
 * Binds the item_toast_goal layout. bind finds eleven child views under a ConstraintLayout root
 * and stores them in public final fields: a FrameLayout, a nested ConstraintLayout, two image
 * views, a plain View and six AppCompatTextViews. The inflate overloads inflate the layout, attach
 * it to a parent if asked, and pass the root to bind. Binding succeeds only when every one of the
 * eleven views is present; otherwise an exception names the first missing view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemToastGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGif;

  /**
   * A nested ConstraintLayout found by id under the root, held separately from the private root.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final AppCompatImageView ivInGif;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Typed only as View, so it exposes just the base View API.
   */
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
   * Private; bind calls it only after all eleven lookups returned views.
   */
  private ItemToastGoalBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGif,
      @NonNull ConstraintLayout group, @NonNull AppCompatImageView ivInGif,
      @NonNull AppCompatImageView ivType, @NonNull View line,
      @NonNull AppCompatTextView tvHostTeamName, @NonNull AppCompatTextView tvHostTeamScore,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvVisitingTeamName,
      @NonNull AppCompatTextView tvVisitingTeamScore) {
    this.rootView = rootView;
    this.flGif = flGif;
    this.group = group;
    this.ivInGif = ivInGif;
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

  /**
   * Inflates with no parent and no attaching, so no container layout params are applied.
   */
  @NonNull
  public static ItemToastGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the item root that bind searches and
    // casts. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_toast_goal, parent, false);
    // Attaching dereferences the parent, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order and stop at the first null. For example, with fl_gif and group
   * present but iv_in_gif missing, id ends as R.id.iv_in_gif and the remaining eight lookups are
   * skipped.
   */
  @NonNull
  public static ItemToastGoalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_gif;
      FrameLayout flGif = ViewBindings.findChildViewById(rootView, id);
      if (flGif == null) {
        break missingId;
      }

      id = R.id.group;
      ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_in_gif;
      AppCompatImageView ivInGif = ViewBindings.findChildViewById(rootView, id);
      if (ivInGif == null) {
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

      // Reached only when all eleven views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemToastGoalBinding((ConstraintLayout) rootView, flGif, group, ivInGif, ivType,
          line, tvHostTeamName, tvHostTeamScore, tvTime, tvType, tvVisitingTeamName,
          tvVisitingTeamScore);
    }
    // Turns the failing id into its resource name, so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
