/*
 * Binds one row of a basketball match list: two team logos and names, a score block, start time,
 * status, competition name, a plan count and a "vs" label. inflate creates the layout and passes
 * it to bind, which looks up each child by ID in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. A returned
 * binding therefore has every field set, and it holds nothing besides these view references.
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

/**
 * Java class for view "adapter_basketball_focus_match_list_item.xml"
 */
@SuppressWarnings("all")
public final class AdapterBasketballFocusMatchListItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the supplied view to RelativeLayout only when it constructs the
   * binding, after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The logo ImageViews are only located here; putting images into them is left to the caller.
   */
  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final ImageView ivVisitingTeamLogo;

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
   * Private, so instances come only from bind, which has already verified every argument is
   * non-null.
   */
  private AdapterBasketballFocusMatchListItemBinding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent, so the XML root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static AdapterBasketballFocusMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballFocusMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_basketball_focus_match_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws while the view is already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballFocusMatchListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      // The order of lookups decides what is reported: if tv_score and tv_status are both absent,
      // the break happens at tv_score, so only tv_score appears in the message.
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

      // Reached only when every lookup succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException instead of the missing-ID error.
      return new AdapterBasketballFocusMatchListItemBinding((RelativeLayout) rootView, ivHomeTeamLogo,
          ivVisitingTeamLogo, rlScoreLayout, tvCompetitionName, tvHomeTeamName, tvMatchStartTime,
          tvPlanCount, tvScore, tvStatus, tvVisitingTeamName, tvVs);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry form, giving a
    // message such as one ending in ":id/tv_planCount".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
