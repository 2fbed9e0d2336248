/*
 * Inflates or binds the item_my_buy_plan layout and exposes its children as public final fields
 * for callers to fill in. Both inflate overloads build the view tree and pass it to bind, which is
 * also the entry point for a tree inflated elsewhere. bind fills local variables one lookup at a
 * time, keeping the ID being searched in id, and only after the last lookup casts the root and
 * passes all nineteen views to the private constructor. A failed lookup skips the constructor and
 * throws, so a returned binding never holds a null view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

/**
 * Binds a LinearLayoutCompat root and eighteen required children. The head image is a
 * CircleImageView, so the layout must declare that type for iv_head.
 */
public final class ItemMyBuyPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as LinearLayoutCompat rather than the plain
   * View of ViewBinding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView labelHitRate;

  /**
   * An AppCompatImageView despite its label_ prefix, unlike the TextViews labelHitRate and
   * labelWinningStreak; the layout must match or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView labelRecommend;

  @NonNull
  public final TextView labelWinningStreak;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvPlanId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  /**
   * Parameter order must match the argument order in bind: many adjacent parameters share the
   * TextView type, so a swap compiles and silently binds the wrong views.
   */
  private ItemMyBuyPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView labelHitRate,
      @NonNull AppCompatImageView labelRecommend, @NonNull TextView labelWinningStreak,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCompetitionName, @NonNull TextView tvContent,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro, @NonNull TextView tvLabels,
      @NonNull TextView tvMatchTime, @NonNull TextView tvName, @NonNull TextView tvPlanId,
      @NonNull TextView tvPrice, @NonNull TextView tvReadCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitleTime, @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.labelHitRate = labelHitRate;
    this.labelRecommend = labelRecommend;
    this.labelWinningStreak = labelWinningStreak;
    this.tvBuyTime = tvBuyTime;
    this.tvCompetitionName = tvCompetitionName;
    this.tvContent = tvContent;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvLabels = tvLabels;
    this.tvMatchTime = tvMatchTime;
    this.tvName = tvName;
    this.tvPlanId = tvPlanId;
    this.tvPrice = tvPrice;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBuyPlanBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can read the last ID tried.
    int id;
    // Each of the eighteen lookups breaks on null in turn. Only the first missing ID reaches the
    // exception, and the views after it are never checked.
    missingId: {
      // Checked first, so with iv_head and tv_visitingTeamName both absent the message names
      // iv_head.
      id = R.id.iv_head;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment.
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

      id = R.id.tv_buy_time;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_planId;
      TextView tvPlanId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanId == null) {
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

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The last of the eighteen checks; passing it leads straight to the constructor.
      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, not a missing-ID error.
      return new ItemMyBuyPlanBinding((LinearLayoutCompat) rootView, ivHead, labelHitRate,
          labelRecommend, labelWinningStreak, tvBuyTime, tvCompetitionName, tvContent,
          tvHomeTeamName, tvIntro, tvLabels, tvMatchTime, tvName, tvPlanId, tvPrice, tvReadCount,
          tvTime, tvTitleTime, tvVisitingTeamName);
    }
    // Reached only via break; getResourceName returns the package:type/entry name, so a missing
    // tv_labels gives a message ending in id/tv_labels, and an ID unknown to these resources
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
