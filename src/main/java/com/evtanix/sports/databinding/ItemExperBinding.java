/*
 * Holds references to the views of the expert list row layout: avatar, badge image, subscription
 * control, divider and several text fields. inflate inflates R.layout.item_exper and passes the
 * root to bind. bind finds 11 child ids in order and builds the instance only if all are present;
 * otherwise it throws an exception naming the first missing id.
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
import com.evtanix.sports.view.ExpertSubscriptionView;

/**
 * Only bind creates instances, through the private constructor. getRoot returns the top-level
 * ConstraintLayout.
 */
public final class ItemExperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  /**
   * Typed as plain View, so bind accepts any view class under the divide id. No cast can fail for
   * this one.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivNew;

  /**
   * A custom view class. If the subscription_group id in the layout is on a different view type,
   * the lookup in bind throws ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final ExpertSubscriptionView subscriptionGroup;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvTime;

  private ItemExperBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull View divide, @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivNew,
      @NonNull ExpertSubscriptionView subscriptionGroup, @NonNull TextView tvAbstract,
      @NonNull TextView tvFans, @NonNull TextView tvLabels, @NonNull TextView tvName,
      @NonNull TextView tvPlanCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.divide = divide;
    this.ivHead = ivHead;
    this.ivNew = ivNew;
    this.subscriptionGroup = subscriptionGroup;
    this.tvAbstract = tvAbstract;
    this.tvFans = tvFans;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPlanCount = tvPlanCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; the parent only supplies layout params.
   * Attaching happens afterwards with addView, which throws NullPointerException if attachToParent
   * is true and parent is null.
   */
  @NonNull
  public static ItemExperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout at the return, so a root of another type fails with
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ItemExperBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and falls to the error path. id still holds the id whose
    // lookup just returned null, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.subscription_group;
      ExpertSubscriptionView subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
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

      id = R.id.tv_plan_count;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 11 lookups returned non-null views.
      return new ItemExperBinding((ConstraintLayout) rootView, cl1, divide, ivHead, ivNew,
          subscriptionGroup, tvAbstract, tvFans, tvLabels, tvName, tvPlanCount, tvTime);
    }
    // Converts the numeric id to its package:type/entry resource name for the message. This call
    // itself throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
