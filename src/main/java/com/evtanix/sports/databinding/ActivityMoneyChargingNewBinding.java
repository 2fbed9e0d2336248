/*
 * Holds typed references to the seventeen views with IDs in the money-charging layout, whose root
 * is a ConstraintLayout. The inflate methods build the tree from
 * R.layout.activity_money_charging_new and pass its root to bind. bind can also be called on an
 * existing tree. bind looks up each ID under the root, builds the instance only when all are
 * present, and otherwise throws naming the first one missing.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.DiyStyleTextView;
import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.sports.R;

public final class ActivityMoneyChargingNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayoutCompat checkboxGroup;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout editTextGroup;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DiyStyleTextView remind;

  /**
   * Read from R.id.remind_gorup; like every field here it mirrors its ID's snake-case name, so
   * both must change together.
   */
  @NonNull
  public final LinearLayoutCompat remindGorup;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  private ActivityMoneyChargingNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buy,
      @NonNull CheckBox checkbox, @NonNull LinearLayoutCompat checkboxGroup,
      @NonNull ConstraintLayout constraint, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextGroup, @NonNull ErrorLayout errorView,
      @NonNull AppCompatImageView ivBack, @NonNull TextView ivWallet,
      @NonNull ConstraintLayout layoutData, @NonNull LinearLayout ll,
      @NonNull LoadingLayout loadView, @NonNull RecyclerView recyclerView,
      @NonNull DiyStyleTextView remind, @NonNull LinearLayoutCompat remindGorup,
      @NonNull TextView tvMoney, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buy = buy;
    this.checkbox = checkbox;
    this.checkboxGroup = checkboxGroup;
    this.constraint = constraint;
    this.editText = editText;
    this.editTextGroup = editTextGroup;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.layoutData = layoutData;
    this.ll = ll;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.remind = remind;
    this.remindGorup = remindGorup;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyChargingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into layout parameters
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyChargingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not parent. Adding to
    // parent happens on the next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_money_charging_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyChargingNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      // Order is alphabetical by field name. If both buy and tvPrice are absent, only buy is
      // reported, because the method stops at the first miss.
      id = R.id.buy;
      // Searches at any depth below rootView, excluding rootView itself; null means no view
      // carries the ID, while a view of a different class with it throws ClassCastException here.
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
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_group;
      ConstraintLayout editTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (editTextGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only once all seventeen views were found; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityMoneyChargingNewBinding((ConstraintLayout) rootView, buy, checkbox,
          checkboxGroup, constraint, editText, editTextGroup, errorView, ivBack, ivWallet,
          layoutData, ll, loadView, recyclerView, remind, remindGorup, tvMoney, tvPrice);
    }
    // Yields a name in package:id/entry form, for example one ending in id/edit_text when the
    // input field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
