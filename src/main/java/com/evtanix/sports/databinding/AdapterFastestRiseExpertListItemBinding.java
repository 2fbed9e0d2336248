/*
 * Binds the adapter_fastest_rise_expert_list_item layout, a LinearLayout root holding a head
 * image, a container and four text views, to final fields. inflate creates the tree and hands its
 * root to bind. bind resolves the six children in turn and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first absent one.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

public final class AdapterFastestRiseExpertListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as the row's view; the other fields are views found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final TextView tvRanking;

  private AdapterFastestRiseExpertListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvNoMoreData,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlContainer = rlContainer;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvNoMoreData = tvNoMoreData;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFastestRiseExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFastestRiseExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_fastest_rise_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFastestRiseExpertListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The generic lookup result is cast on assignment, so a view with this id of another class
      // than CircleImageView fails here with ClassCastException. The order of these lookups
      // decides which id the error message reports.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noMoreData;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the cast assumes the layout's root is a LinearLayout.
      return new AdapterFastestRiseExpertListItemBinding((LinearLayout) rootView, ivHead, rlContainer,
          tvFollow, tvName, tvNoMoreData, tvRanking);
    }
    // Only reached through a break, so id holds the first failing lookup; if only tv_noMoreData is
    // missing, the first four checks pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
