/*
 * Holds references to the six child views of the compact expert row layout: avatar, subscription
 * control and four text fields. inflate inflates R.layout.item_exper_continuous, optionally
 * attaches it, then binds. bind throws with the name of the first missing id, so an instance
 * exists only when all six views were found.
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

public final class ItemExperContinuousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ExpertSubscriptionView subscriptionGroup;

  @NonNull
  public final TextView tvMzl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private, so bind is the only path to an instance. bind passes it only non-null views from one
   * inflated tree.
   */
  private ItemExperContinuousBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ExpertSubscriptionView subscriptionGroup,
      @NonNull TextView tvMzl, @NonNull TextView tvName, @NonNull TextView tvProjectCount,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.subscriptionGroup = subscriptionGroup;
    this.tvMzl = tvMzl;
    this.tvName = tvName;
    this.tvProjectCount = tvProjectCount;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperContinuousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attach is always false here. The
    // root is added to parent afterwards only when attachToParent is true, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_exper_continuous, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperContinuousBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks to the error path after it. id keeps the id that
    // failed, which the message reports. If the subscription_group id is on a view of another
    // class, the lookup throws ClassCastException instead.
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

      id = R.id.tv_project_count;
      TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCount == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ItemExperContinuousBinding((ConstraintLayout) rootView, ivHead, subscriptionGroup,
          tvMzl, tvName, tvProjectCount, tvRanking);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
