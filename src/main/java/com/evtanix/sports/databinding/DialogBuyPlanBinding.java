/*
 * Binds the buy-plan dialog layout to typed fields so callers reach its views without their own
 * lookups. Both inflate overloads build the view tree and hand its root to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up seven children by ID in a fixed order and
 * calls the private constructor only once all of them are found, so the final fields are set
 * exactly once from one tree.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.DiyStyleTextView;
import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.dialog_buy_plan. All 7 child views are required, so an instance never
 * holds a null field.
 */
public final class DialogBuyPlanBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot(), which narrows ViewBinding's View return type
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayoutCompat checkboxGroup;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final TextView pay;

  /**
   * Declared as DiyStyleTextView, so the view under R.id.remind must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DiyStyleTextView remind;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  private DialogBuyPlanBinding(@NonNull LinearLayoutCompat rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayoutCompat checkboxGroup, @NonNull AppCompatImageView close,
      @NonNull TextView pay, @NonNull DiyStyleTextView remind, @NonNull TextView tvMoney,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxGroup = checkboxGroup;
    this.close = close;
    this.pay = pay;
    this.remind = remind;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPlanBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the ID being sought.
    // A full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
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

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.remind;
      DiyStyleTextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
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

      return new DialogBuyPlanBinding((LinearLayoutCompat) rootView, checkbox, checkboxGroup, close,
          pay, remind, tvMoney, tvPrice);
    }
    // Example: if checkbox and checkbox_group both lack a view, the break happens at checkbox, so
    // the message names only that first missing resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
