/*
 * Binds the views of the adapter_expert_plan_list_item layout, whose root is a LinearLayout, to
 * eleven typed fields so callers reach them without searching by id. The two inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child once, in a fixed
 * order, and either returns a fully populated binding or throws naming the first id it could not
 * find. Fields are final and set only by the private constructor, so a binding never changes which
 * views it holds.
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

public final class AdapterExpertPlanListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView labelRecommend;

  @NonNull
  public final TextView tvCoinText;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  private AdapterExpertPlanListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView labelRecommend,
      @NonNull TextView tvCoinText, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro, @NonNull TextView tvMatchTime,
      @NonNull TextView tvPrice, @NonNull TextView tvReadCount, @NonNull TextView tvTime,
      @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.labelRecommend = labelRecommend;
    this.tvCoinText = tvCoinText;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvMatchTime = tvMatchTime;
    this.tvPrice = tvPrice;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root view
   * goes.
   */
  @NonNull
  public static AdapterExpertPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpertPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; a given parent only supplies layout params
    // for the root. When attachToParent is true, parent must not be null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.adapter_expert_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpertPlanListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared; if tv_price and tv_time were both
      // absent, id would hold R.id.tv_price when the block is left, because that check comes
      // first.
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

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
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

      // Reached only when all eleven lookups returned views, so every @NonNull field holds a real
      // view.
      return new AdapterExpertPlanListItemBinding((LinearLayout) rootView, ivCoin, labelRecommend,
          tvCoinText, tvCompetitionName, tvHomeTeamName, tvIntro, tvMatchTime, tvPrice, tvReadCount,
          tvTime, tvVisitingTeamName);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // "com.evtanix.sports:id/tv_price". The message then says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always thrown when the labelled block is left by break, so no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
