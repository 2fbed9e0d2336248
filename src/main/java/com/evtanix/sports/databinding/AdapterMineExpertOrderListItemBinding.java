/*
 * Wraps adapter_mine_expert_order_list_item as a LinearLayout root holding thirteen required child
 * views: a CircleImageView, two image views, a RelativeLayout and nine text views. inflate builds
 * the view tree and passes the root to bind. bind finds each child by ID in a fixed order and
 * throws NullPointerException at the first one that is absent. The private constructor runs only
 * when all thirteen lookups succeed, so every field of an instance refers to a found view and
 * nothing else is held.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

public final class AdapterMineExpertOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RelativeLayout rlAvtarLayout;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVisitingTeamName;

  private AdapterMineExpertOrderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivChat, @NonNull ImageView ivLabel,
      @NonNull RelativeLayout rlAvtarLayout, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvFansName, @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro,
      @NonNull TextView tvMatchTime, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPrice,
      @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChat = ivChat;
    this.ivLabel = ivLabel;
    this.rlAvtarLayout = rlAvtarLayout;
    this.tvCompetitionName = tvCompetitionName;
    this.tvFansName = tvFansName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvMatchTime = tvMatchTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMineExpertOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params that depend on a parent are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMineExpertOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the layout root. A true attachToParent
    // then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.adapter_mine_expert_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMineExpertOrderListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out and is reported.
    int id;
    missingId: {
      // id is overwritten before every lookup, so when a lookup returns null the break leaves id
      // pointing at that view. For example, a missing tv_orderNumber is reported after the first
      // nine lookups have passed.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.rl_avtarLayout;
      RelativeLayout rlAvtarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAvtarLayout == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_fansName;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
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

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_orderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_orderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have passed. The cast to LinearLayout throws
      // ClassCastException if the root is of another type.
      return new AdapterMineExpertOrderListItemBinding((LinearLayout) rootView, ivAvatar, ivChat,
          ivLabel, rlAvtarLayout, tvCompetitionName, tvFansName, tvHomeTeamName, tvIntro,
          tvMatchTime, tvOrderNumber, tvOrderTime, tvPrice, tvVisitingTeamName);
    }
    // The numeric ID is turned into its package:type/entry name so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
