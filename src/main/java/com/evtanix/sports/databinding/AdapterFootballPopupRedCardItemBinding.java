/*
 * Turns the adapter_football_popup_red_card_item layout into an object holding typed references to
 * its LinearLayout root and eight child views. Callers either inflate a new copy, which then
 * passes through bind, or give an existing root straight to bind. bind finds each child by ID in a
 * fixed order and calls the private constructor only once all eight are found, so every public
 * field of an instance is non-null. An instance keeps no state beyond these final references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterFootballPopupRedCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final LinearLayout llRedCardBg;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamRedCount;

  @NonNull
  public final TextView tvRedCard;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final TextView tvVisitingTeamRedCount;

  private AdapterFootballPopupRedCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardBg, @NonNull LinearLayout llRedCardBg,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvRedCard, @NonNull TextView tvTime,
      @NonNull TextView tvVisitingTeamName, @NonNull TextView tvVisitingTeamRedCount) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.llRedCardBg = llRedCardBg;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvRedCard = tvRedCard;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamRedCount = tvVisitingTeamRedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballPopupRedCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params that depend
    // on a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballPopupRedCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than the parent, and attaching is then done by hand. A true attachToParent therefore
    // needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_football_popup_red_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballPopupRedCardItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out and is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that was not
      // found. For example, if tv_redCard were absent, the first four lookups would succeed and
      // the exception would name tv_redCard.
      id = R.id.iv_cardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.ll_redCardBg;
      LinearLayout llRedCardBg = ViewBindings.findChildViewById(rootView, id);
      if (llRedCardBg == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamRedCount;
      TextView tvHomeTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_redCard;
      TextView tvRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCard == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamRedCount;
      TextView tvVisitingTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamRedCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new AdapterFootballPopupRedCardItemBinding((LinearLayout) rootView, ivCardBg,
          llRedCardBg, tvHomeTeamName, tvHomeTeamRedCount, tvRedCard, tvTime, tvVisitingTeamName,
          tvVisitingTeamRedCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
