/*
 * Binds the item_search_plan layout to fourteen typed child views held in public final fields
 * under a ConstraintLayout root. bind performs the lookups in a fixed order and builds the
 * instance only if every one succeeds. The two inflate overloads create the tree from the layout
 * and then delegate to bind. A failed lookup raises an exception naming the first missing view, so
 * no partly filled binding is ever returned.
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

public final class ItemSearchPlanBinding implements ViewBinding {
  /**
   * Holds the root given to bind; getRoot is its only accessor.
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
   * Private; the single caller is bind, after all fourteen views were found non-null.
   */
  private ItemSearchPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCoin, @NonNull CircleImageView ivHead,
      @NonNull TextView labelHitRate, @NonNull AppCompatImageView labelRecommend,
      @NonNull TextView labelWinningStreak, @NonNull TextView tvContent, @NonNull TextView tvIntro,
      @NonNull TextView tvLabels, @NonNull TextView tvName, @NonNull TextView tvPerCent,
      @NonNull TextView tvPerCentTitle, @NonNull TextView tvPrice, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime) {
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
   * Equivalent to inflating with a null parent and attachToParent false, so the root has no
   * container layout params.
   */
  @NonNull
  public static ItemSearchPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated item root, not the parent, is what bind
    // receives. A supplied parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_search_plan, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search proceeds field by field and stops at the first null. For example, if every view up
   * to tv_name is found but tv_per_cent is missing, id holds R.id.tv_per_cent when the block
   * exits, and tv_per_cent_title through tv_time are not searched.
   */
  @NonNull
  public static ItemSearchPlanBinding bind(@NonNull View rootView) {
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

      // Runs only after all fourteen lookups succeeded. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ItemSearchPlanBinding((ConstraintLayout) rootView, ivCoin, ivHead, labelHitRate,
          labelRecommend, labelWinningStreak, tvContent, tvIntro, tvLabels, tvName, tvPerCent,
          tvPerCentTitle, tvPrice, tvReadCount, tvTime);
    }
    // Resolves the id left by the failing lookup to its resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
