/*
 * Wraps adapter_mine_expert_plan_list_item as a RelativeLayout root with eleven required children:
 * two image views and nine text views. Callers either inflate a fresh tree or pass an existing
 * root directly to bind. bind checks the children in a fixed order and constructs an instance only
 * once every lookup has succeeded, otherwise throwing on the first miss. The resulting fields are
 * final, set once, and never null.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterMineExpertPlanListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlanExpired;

  /**
   * Declared as AppCompatImageView, so the view with label_recommend must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView labelRecommend;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLookCount;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  private AdapterMineExpertPlanListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPlanExpired, @NonNull AppCompatImageView labelRecommend,
      @NonNull TextView tvCollectCount, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro, @NonNull TextView tvLookCount,
      @NonNull TextView tvMatchTime, @NonNull TextView tvSoldCount, @NonNull TextView tvTime,
      @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.ivPlanExpired = ivPlanExpired;
    this.labelRecommend = labelRecommend;
    this.tvCollectCount = tvCollectCount;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvLookCount = tvLookCount;
    this.tvMatchTime = tvMatchTime;
    this.tvSoldCount = tvSoldCount;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineExpertPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineExpertPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root. When attachToParent is true, the
    // root is then added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_mine_expert_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineExpertPlanListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out and is reported.
    int id;
    missingId: {
      // id is set before each lookup and a break leaves it unchanged, so on failure it always
      // names the view that was not found. For example, with tv_soldCount missing, eight lookups
      // pass and the ninth breaks.
      id = R.id.iv_planExpired;
      ImageView ivPlanExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanExpired == null) {
        break missingId;
      }

      id = R.id.label_recommend;
      AppCompatImageView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      // These IDs mix underscore and camel-case entries, such as tv_collect_count beside
      // tv_soldCount, and each must match the layout's ID exactly for its lookup to succeed.
      id = R.id.tv_collect_count;
      TextView tvCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCount == null) {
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

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_look_count;
      TextView tvLookCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCount == null) {
        break missingId;
      }

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_soldCount;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // Only reached with all eleven views found. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new AdapterMineExpertPlanListItemBinding((RelativeLayout) rootView, ivPlanExpired,
          labelRecommend, tvCollectCount, tvCompetitionName, tvHomeTeamName, tvIntro, tvLookCount,
          tvMatchTime, tvSoldCount, tvTime, tvVisitingTeamName);
    }
    // Converts the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
