/*
 * Binds the item_plan layout to typed view references. bind looks up fourteen child views by id
 * under a ConstraintLayout root and keeps them in public final fields. The two inflate overloads
 * build the view tree from the layout and then hand its root to bind. Callers can either inflate a
 * fresh tree or pass an already inflated root to bind. Either way, a missing child stops binding
 * with an exception, so any instance that is returned holds every view.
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

import com.evtanix.common.view.CircleImageView;
import com.evtanix.sports.R;

public final class ItemPlanBinding implements ViewBinding {
  /**
   * Root handed to bind; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final CircleImageView ivHead;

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
   * Private, so bind is the only way to build an instance, and bind calls this only after all
   * fourteen lookups returned non-null views.
   */
  private ItemPlanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCoin,
      @NonNull CircleImageView ivHead, @NonNull TextView labelHitRate,
      @NonNull AppCompatImageView labelRecommend, @NonNull TextView labelWinningStreak,
      @NonNull TextView tvContent, @NonNull TextView tvIntro, @NonNull TextView tvLabels,
      @NonNull TextView tvName, @NonNull TextView tvPerCent, @NonNull TextView tvPerCentTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvReadCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivHead = ivHead;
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
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a container and is
   * added to nothing.
   */
  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because attaching during inflation would make inflate
    // return the parent instead of the item root, and bind needs the item root as its search root
    // and cast target. When a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null jumps past the constructor
   * call to the error code. For example, if iv_coin is found and iv_head is not, id still holds
   * R.id.iv_head when the block is left, and the later lookups never run.
   */
  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ItemPlanBinding((ConstraintLayout) rootView, ivCoin, ivHead, labelHitRate,
          labelRecommend, labelWinningStreak, tvContent, tvIntro, tvLabels, tvName, tvPerCent,
          tvPerCentTitle, tvPrice, tvReadCount, tvTime);
    }
    // Maps the numeric id left by the failing lookup to its resource name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
