/*
 * Wraps adapter_hot_expert_list_item as a RelativeLayout root with typed references to six
 * looked-up child views plus rlContainer. inflate produces the root and delegates to bind, which
 * looks up children in a fixed order and breaks to a single error path on the first null.
 * rlContainer is taken from the root itself, so it is the same object that getRoot returns. Every
 * field is final and is set once by the private constructor.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterHotExpertListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Same object as rootView; it is never searched for among the children.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvExpertLabel;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvPlanNum;

  private AdapterHotExpertListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivFollow,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvExpertLabel,
      @NonNull TextView tvExpertName, @NonNull TextView tvFollowNum,
      @NonNull TextView tvPlanNum) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.ivFollow = ivFollow;
    this.rlContainer = rlContainer;
    this.tvExpertLabel = tvExpertLabel;
    this.tvExpertName = tvExpertName;
    this.tvFollowNum = tvFollowNum;
    this.tvPlanNum = tvPlanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout root, not the parent.
    // addView is then called only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_hot_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotExpertListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in this order: ifv_avatar, iv_follow, then the four text views. If
      // tv_followNum and tv_planNum are both absent, only tv_followNum is reported, because it is
      // checked first.
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so this step has no null check and cannot
      // trigger the missing-ID error. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_expertLabel;
      TextView tvExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLabel == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_followNum;
      TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_planNum;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      return new AdapterHotExpertListItemBinding((RelativeLayout) rootView, ifvAvatar, ivFollow,
          rlContainer, tvExpertLabel, tvExpertName, tvFollowNum, tvPlanNum);
    }
    // At this point id holds the ID of the failed lookup, which is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
