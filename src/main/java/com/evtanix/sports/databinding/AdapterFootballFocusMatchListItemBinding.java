/*
 * Holds typed references to the views of the adapter_football_focus_match_list_item layout, whose
 * root must be a RelativeLayout. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up each of eleven child views by id in a fixed order, stops at the first one it
 * cannot find, and throws an exception naming it. Only when all eleven are found does it call the
 * private constructor, so every field of a binding is set once and is never null.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterFootballFocusMatchListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivVisitingTeamLogo;

  /**
   * Declared as a LinearLayout, so the view under this id must be a LinearLayout or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlScoreLayout;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvMatchStartTime;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final TextView tvVs;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private AdapterFootballFocusMatchListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeTeamLogo, @NonNull ImageView ivVisitingTeamLogo,
      @NonNull LinearLayout rlScoreLayout, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvMatchStartTime,
      @NonNull TextView tvPlanCount, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvVisitingTeamName, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivVisitingTeamLogo = ivVisitingTeamLogo;
    this.rlScoreLayout = rlScoreLayout;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvPlanCount = tvPlanCount;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is returned
   * detached.
   */
  @NonNull
  public static AdapterFootballFocusMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballFocusMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root rather than the
    // parent; a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.adapter_football_focus_match_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since it is used here with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the children of rootView are searched for the ids, and rootView itself must be a
   * RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static AdapterFootballFocusMatchListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the views later in the order are never looked up.
    missingId: {
      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_visitingTeamLogo;
      ImageView ivVisitingTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingTeamLogo == null) {
        break missingId;
      }

      id = R.id.rl_scoreLayout;
      LinearLayout rlScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_matchStartTime;
      TextView tvMatchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStartTime == null) {
        break missingId;
      }

      // If tv_planCount is absent while the six earlier lookups succeed, the break leaves id equal
      // to R.id.tv_planCount, and the code after the block reports that name.
      id = R.id.tv_planCount;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new AdapterFootballFocusMatchListItemBinding((RelativeLayout) rootView, ivHomeTeamLogo,
          ivVisitingTeamLogo, rlScoreLayout, tvCompetitionName, tvHomeTeamName, tvMatchStartTime,
          tvPlanCount, tvScore, tvStatus, tvVisitingTeamName, tvVs);
    }
    // getResourceName turns the stored id into its full package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
