/*
 * Holds typed references to the views of the activity_money_charging layout. Its RelativeLayout
 * root contains a title bar, an error layout, a scrolling data area with a RecyclerView, a buy
 * button, a checkbox group and reminder text. Both inflate overloads inflate the layout and hand
 * the root to bind. bind checks 13 children by id and takes the fifteenth reference, main, from
 * the root itself. Callers use the public final fields; the holder keeps no other state.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.DiyStyleTextView;
import com.evtanix.sports.customview.ErrorLayout;

public final class ActivityMoneyChargingBinding implements ViewBinding {
  /**
   * This is the tree's root, and main refers to the same object. getRoot returns this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayoutCompat checkboxGroup;

  @NonNull
  public final TitleBar constraint;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final NestedScrollView layoutData;

  @NonNull
  public final RelativeLayout ll;

  /**
   * This is the same object as rootView, obtained by casting rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiyStyleTextView remind;

  @NonNull
  public final LinearLayoutCompat remindGorup;

  @NonNull
  public final TextView tvMoney;

  private ActivityMoneyChargingBinding(@NonNull RelativeLayout rootView, @NonNull TextView buy,
      @NonNull CheckBox checkbox, @NonNull LinearLayoutCompat checkboxGroup,
      @NonNull TitleBar constraint, @NonNull ErrorLayout errorView,
      @NonNull AppCompatImageView ivTopBg, @NonNull TextView ivWallet,
      @NonNull NestedScrollView layoutData, @NonNull RelativeLayout ll, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull DiyStyleTextView remind,
      @NonNull LinearLayoutCompat remindGorup, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.buy = buy;
    this.checkbox = checkbox;
    this.checkboxGroup = checkboxGroup;
    this.constraint = constraint;
    this.errorView = errorView;
    this.ivTopBg = ivTopBg;
    this.ivWallet = ivWallet;
    this.layoutData = layoutData;
    this.ll = ll;
    this.main = main;
    this.recyclerView = recyclerView;
    this.remind = remind;
    this.remindGorup = remindGorup;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added manually with
   * addView after an unattached inflate.
   */
  @NonNull
  public static ActivityMoneyChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyChargingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first absent view
    // in this order. For example, if buy and checkbox exist but checkbox_group does not, id is
    // R.id.checkbox_group.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_group;
      LinearLayoutCompat checkboxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }

      id = R.id.constraint;
      TitleBar constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_topBg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layout_data;
      NestedScrollView layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // main is not looked up, because findChildViewById searches only below the root. The root is
      // cast and stored instead. Since this cast runs before the remaining lookups, a root that is
      // not a RelativeLayout throws ClassCastException here, before any missing-id check after it.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remind;
      DiyStyleTextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      // The id is spelled remind_gorup here and must match the layout file exactly, or this lookup
      // returns null and binding fails.
      id = R.id.remind_gorup;
      LinearLayoutCompat remindGorup = ViewBindings.findChildViewById(rootView, id);
      if (remindGorup == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast again for rootView; after the earlier cast succeeded, this one cannot
      // fail.
      return new ActivityMoneyChargingBinding((RelativeLayout) rootView, buy, checkbox,
          checkboxGroup, constraint, errorView, ivTopBg, ivWallet, layoutData, ll, main,
          recyclerView, remind, remindGorup, tvMoney);
    }
    // id still holds the last failed lookup, and getResourceName converts it into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
