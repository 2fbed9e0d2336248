/*
 * Inflates item_money_charging or binds an existing tree of it; both inflate overloads end in
 * bind. bind looks up coin_group, group and four TextViews in that order, throws a
 * NullPointerException naming the first absent one, and otherwise casts the root and builds the
 * binding. Its members carry no nullness annotations, yet bind only builds the binding when every
 * child is found.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Binds a RelativeLayout root with six required children, including a LinearLayoutCompat and a
 * plain LinearLayout.
 */
public final class ItemMoneyChargingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A LinearLayoutCompat, distinct from the plain LinearLayout in group; swapping the two types in
   * the layout makes the assignment in bind throw ClassCastException.
   */
  public final LinearLayoutCompat coinGroup;

  public final LinearLayout group;

  public final TextView tvCoin;

  public final TextView tvCustom;

  public final TextView tvMoney;

  public final TextView tvTag;

  private ItemMoneyChargingBinding(RelativeLayout rootView, LinearLayoutCompat coinGroup,
      LinearLayout group, TextView tvCoin, TextView tvCustom, TextView tvMoney, TextView tvTag) {
    this.rootView = rootView;
    this.coinGroup = coinGroup;
    this.group = group;
    this.tvCoin = tvCoin;
    this.tvCustom = tvCustom;
    this.tvMoney = tvMoney;
    this.tvTag = tvTag;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMoneyChargingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMoneyChargingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_money_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMoneyChargingBinding bind(View rootView) {
    // id keeps the ID of the lookup in progress, so the error path can name the missing view.
    int id;
    missingId: {
      id = R.id.coin_group;
      LinearLayoutCompat coinGroup = ViewBindings.findChildViewById(rootView, id);
      if (coinGroup == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast can still throw
      // ClassCastException.
      return new ItemMoneyChargingBinding((RelativeLayout) rootView, coinGroup, group, tvCoin,
          tvCustom, tvMoney, tvTag);
    }
    // For a missing tv_tag, the message ends in id/tv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
