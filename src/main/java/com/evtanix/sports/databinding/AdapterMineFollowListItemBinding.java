/*
 * Holds typed references to the eight child views of a follow-list row whose root is a
 * RelativeLayout, so an adapter can fill the row without searching the view tree again. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each child by ID in
 * a fixed order and returns an instance only when all eight are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, so every instance built this way holds
 * non-null references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

public final class AdapterMineFollowListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanCount;

  private AdapterMineFollowListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChat, @NonNull CircleImageView ivHead, @NonNull TextView tvAbstract,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvLabels,
      @NonNull TextView tvName, @NonNull TextView tvPlanCount) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.tvAbstract = tvAbstract;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPlanCount = tvPlanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attachToRoot false, so the root takes layout params from parent
   * but is not added to it. Only the addView below attaches it, which needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static AdapterMineFollowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_mine_follow_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineFollowListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first view not
    // found and skips the later lookups. For example, if iv_chat and iv_head resolve but
    // tv_abstract does not, id holds R.id.tv_abstract when the block exits.
    missingId: {
      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      return new AdapterMineFollowListItemBinding((RelativeLayout) rootView, ivChat, ivHead,
          tvAbstract, tvFans, tvFollow, tvLabels, tvName, tvPlanCount);
    }
    // getResourceName returns the full package:type/name form, so the message ends in something
    // like :id/tv_abstract rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
