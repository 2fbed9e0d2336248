/*
 * Binds the black plan list row layout, whose root is a ConstraintLayout, to fourteen typed public
 * fields. The inflate overloads build the tree from R.layout.adapter_plan_list_item_black and pass
 * its root to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * when none is missing. getRoot() then gives back the inflated root for use as the row view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

public final class AdapterPlanListItemBlackBinding implements ViewBinding {
  /**
   * This holds the view bind received, cast to ConstraintLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final TextView labelHitRate;

  @NonNull
  public final AppCompatImageView labelRecommend;

  @NonNull
  public final TextView labelWinningStreak;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabels;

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

  /**
   * The constructor is reached only from bind, after all fourteen lookups have returned non-null
   * views.
   */
  private AdapterPlanListItemBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivCoin,
      @NonNull TextView labelHitRate, @NonNull AppCompatImageView labelRecommend,
      @NonNull TextView labelWinningStreak, @NonNull TextView tvContent, @NonNull TextView tvIntro,
      @NonNull TextView tvLabels, @NonNull TextView tvName, @NonNull TextView tvPerCent,
      @NonNull TextView tvPerCentTitle, @NonNull TextView tvPrice, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivCoin = ivCoin;
    this.labelHitRate = labelHitRate;
    this.labelRecommend = labelRecommend;
    this.labelWinningStreak = labelWinningStreak;
    this.tvContent = tvContent;
    this.tvIntro = tvIntro;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPerCent = tvPerCent;
    this.tvPerCentTitle = tvPerCentTitle;
    this.tvPrice = tvPrice;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself. No lookup or copy is made.
    return rootView;
  }

  @NonNull
  public static AdapterPlanListItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlanListItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of the caller's flag, so that parent only supplies
    // LayoutParams. The manual addView below does the attaching. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_plan_list_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child still leaves the root inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AdapterPlanListItemBlackBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing ID survives the break.
    int id;
    // Each null lookup breaks to the error path after the block. The return inside it is reached
    // only when all fourteen views were found.
    missingId: {
      id = R.id.civ_avatar;
      // The search covers rootView's descendants. A null here means no view with this ID exists in
      // the inflated tree.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.label_hit_rate;
      TextView labelHitRate = ViewBindings.findChildViewById(rootView, id);
      if (labelHitRate == null) {
        break missingId;
      }

      id = R.id.label_recommend;
      AppCompatImageView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      id = R.id.label_winning_streak;
      TextView labelWinningStreak = ViewBindings.findChildViewById(rootView, id);
      if (labelWinningStreak == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // Throws a ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new AdapterPlanListItemBlackBinding((ConstraintLayout) rootView, civAvatar, ivCoin,
          labelHitRate, labelRecommend, labelWinningStreak, tvContent, tvIntro, tvLabels, tvName,
          tvPerCent, tvPerCentTitle, tvPrice, tvReadCount, tvTime);
    }
    // For example, with label_winning_streak absent, the first four lookups succeed, id holds
    // R.id.label_winning_streak, and the message ends with a name of the form
    // package:id/label_winning_streak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
