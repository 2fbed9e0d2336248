/*
 * Binds the item_exper_hit_target layout to five typed fields: the ivHead CircleImageView, an
 * ExpertSubscriptionView and three TextViews. Callers get it through inflate or bind. bind
 * resolves the children by ID in field order and builds the instance only when all are present, so
 * callers can read the fields without null checks.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CircleImageView;
import com.evtanix.sports.R;
import com.evtanix.sports.view.ExpertSubscriptionView;

/**
 * Holds the views of R.layout.item_exper_hit_target. All 5 child views are required, so an instance
 * never holds a null field.
 */
public final class ItemExperHitTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as ExpertSubscriptionView, so the layout must declare that class under
   * R.id.subscription_group for the cast in bind to succeed.
   */
  @NonNull
  public final ExpertSubscriptionView subscriptionGroup;

  @NonNull
  public final TextView tvMzl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  private ItemExperHitTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ExpertSubscriptionView subscriptionGroup,
      @NonNull TextView tvMzl, @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.subscriptionGroup = subscriptionGroup;
    this.tvMzl = tvMzl;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperHitTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its XML; the three-argument overload,
    // given a parent and attachToParent false, applies them while leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperHitTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exper_hit_target, parent, false);
    // Attaching here is a plain addView, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperHitTargetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.subscription_group;
      ExpertSubscriptionView subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.tv_mzl;
      TextView tvMzl = ViewBindings.findChildViewById(rootView, id);
      if (tvMzl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast then needs rootView to be a
      // ConstraintLayout.
      return new ItemExperHitTargetBinding((ConstraintLayout) rootView, ivHead, subscriptionGroup,
          tvMzl, tvName, tvRanking);
    }
    // Example: with tv_mzl missing, the break happens after iv_head and subscription_group
    // resolve, so the exception names the resource of R.id.tv_mzl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
