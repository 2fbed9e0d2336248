/*
 * Binds the children of the expert list item layout, which has a LinearLayout root, to typed
 * fields. inflate inflates the layout without attaching it, adds it to the parent only when asked,
 * and passes the root to bind. bind looks up each child in order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field non-null.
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

public final class AdapterMostPopularExpertListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare the project's CircleImageView class under iv_head, since bind assigns
   * the lookup result to that type.
   */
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

  private AdapterMostPopularExpertListItemBinding(@NonNull LinearLayout rootView,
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
  public static AdapterMostPopularExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMostPopularExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_most_popular_expert_list_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMostPopularExpertListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Reached only when all six lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new AdapterMostPopularExpertListItemBinding((LinearLayout) rootView, ivHead,
          rlContainer, tvFollow, tvName, tvNoMoreData, tvRanking);
    }
    // id still holds the failed lookup; for example, if tv_follow is absent after ivHead and
    // rlContainer were found, the message names tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
