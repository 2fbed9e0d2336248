/*
 * Binds the plan list row layout, whose root is a LinearLayout, to typed public fields so an
 * adapter can fill a row without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.adapter_plan_list_item and pass its root to bind. bind finds each of the seventeen
 * required children by ID and calls the private constructor only when every one is present. The
 * caller keeps the returned object and uses getRoot() as the row's view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

public final class AdapterPlanListItemBinding implements ViewBinding {
  /**
   * This is the same view object that was passed to bind, cast to LinearLayout. It is reachable
   * only through getRoot, so callers cannot replace it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView labelRecommend;

  @NonNull
  public final TextView tvAdvertise;

  @NonNull
  public final TextView tvCoinText;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerCent;

  @NonNull
  public final TextView tvPerCentTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  private AdapterPlanListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView labelRecommend, @NonNull TextView tvAdvertise,
      @NonNull TextView tvCoinText, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro, @NonNull TextView tvLabels,
      @NonNull TextView tvMatchTime, @NonNull TextView tvName, @NonNull TextView tvPerCent,
      @NonNull TextView tvPerCentTitle, @NonNull TextView tvPrice, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime, @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivCoin = ivCoin;
    this.labelRecommend = labelRecommend;
    this.tvAdvertise = tvAdvertise;
    this.tvCoinText = tvCoinText;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvLabels = tvLabels;
    this.tvMatchTime = tvMatchTime;
    this.tvName = tvName;
    this.tvPerCent = tvPerCent;
    this.tvPerCentTitle = tvPerCentTitle;
    this.tvPrice = tvPrice;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, with no lookup. An adapter would hand this view to its
    // holder or attach it to a list.
    return rootView;
  }

  @NonNull
  public static AdapterPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams. The
    // row is sized by whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, even when the caller asks to attach.
    // The parent, if given, then only supplies LayoutParams, and attaching is done by hand below.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a child is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterPlanListItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed.
    int id;
    // Every failed lookup breaks out of this block to the error path below, so reaching the return
    // inside it means all lookups succeeded. The lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.civ_avatar;
      // findChildViewById searches below rootView and returns null when no view carries this ID. A
      // view with the right ID but the wrong class would fail with a ClassCastException at this
      // assignment instead.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.label_recommend;
      AppCompatImageView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      id = R.id.tv_advertise;
      TextView tvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertise == null) {
        break missingId;
      }

      id = R.id.tv_coinText;
      TextView tvCoinText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinText == null) {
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

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_per_cent;
      TextView tvPerCent = ViewBindings.findChildViewById(rootView, id);
      if (tvPerCent == null) {
        break missingId;
      }

      id = R.id.tv_per_cent_title;
      TextView tvPerCentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerCentTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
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

      // The cast throws a ClassCastException if bind is given a root that is not a LinearLayout.
      return new AdapterPlanListItemBinding((LinearLayout) rootView, civAvatar, ivCoin,
          labelRecommend, tvAdvertise, tvCoinText, tvCompetitionName, tvHomeTeamName, tvIntro,
          tvLabels, tvMatchTime, tvName, tvPerCent, tvPerCentTitle, tvPrice, tvReadCount, tvTime,
          tvVisitingTeamName);
    }
    // For example, if tv_price is absent, the lookups up to tv_per_cent_title succeed, id holds
    // R.id.tv_price, and the name read here has the form package:id/tv_price. The message becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException. Callers of either inflate
    // overload receive the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
