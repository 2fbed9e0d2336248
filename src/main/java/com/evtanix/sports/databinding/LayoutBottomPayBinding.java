/*
 * Binds the layout_bottom_pay layout, a ConstraintLayout root holding eleven required children:
 * two check boxes, three nested ConstraintLayouts, three image views and three text views.
 * Inflation passes the new root to bind. Bind finds each child by id in field order, then either
 * builds the binding or throws naming the first missing id. The binding only exposes views and
 * sets no check state, text or listeners itself.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class LayoutBottomPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkbox and checkboxWx are independent CheckBox views, and nothing here links them. Any rule
   * about which may be checked together belongs to the code using this binding.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxWx;

  /**
   * The three nested ConstraintLayouts are found by id like any other child; bind does not check
   * which children sit inside which.
   */
  @NonNull
  public final ConstraintLayout constraintAili;

  @NonNull
  public final ConstraintLayout constraintCenter;

  @NonNull
  public final ConstraintLayout constraintWx;

  @NonNull
  public final ImageView imgAiply;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWx;

  /**
   * Typed as TextView, so a TextView subclass in the layout also binds. A view that is not a
   * TextView throws ClassCastException in bind.
   */
  @NonNull
  public final TextView paySubmit;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; reached only from bind after all eleven lookups succeed, so every field is non-null.
   */
  private LayoutBottomPayBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkboxWx, @NonNull ConstraintLayout constraintAili,
      @NonNull ConstraintLayout constraintCenter, @NonNull ConstraintLayout constraintWx,
      @NonNull ImageView imgAiply, @NonNull ImageView imgClose, @NonNull ImageView imgWx,
      @NonNull TextView paySubmit, @NonNull TextView priceTitle, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxWx = checkboxWx;
    this.constraintAili = constraintAili;
    this.constraintCenter = constraintCenter;
    this.constraintWx = constraintWx;
    this.imgAiply = imgAiply;
    this.imgClose = imgClose;
    this.imgWx = imgWx;
    this.paySubmit = paySubmit;
    this.priceTitle = priceTitle;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so root is the layout's own ConstraintLayout, which bind
    // expects, even when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with both img_close and tv_price
      // missing, the message names img_close.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_wx;
      CheckBox checkboxWx = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWx == null) {
        break missingId;
      }

      id = R.id.constraint_aili;
      ConstraintLayout constraintAili = ViewBindings.findChildViewById(rootView, id);
      if (constraintAili == null) {
        break missingId;
      }

      id = R.id.constraint_center;
      ConstraintLayout constraintCenter = ViewBindings.findChildViewById(rootView, id);
      if (constraintCenter == null) {
        break missingId;
      }

      id = R.id.constraint_wx;
      ConstraintLayout constraintWx = ViewBindings.findChildViewById(rootView, id);
      if (constraintWx == null) {
        break missingId;
      }

      id = R.id.img_aiply;
      ImageView imgAiply = ViewBindings.findChildViewById(rootView, id);
      if (imgAiply == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.pay_submit;
      TextView paySubmit = ViewBindings.findChildViewById(rootView, id);
      if (paySubmit == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes all lookups
      // before failing with ClassCastException.
      return new LayoutBottomPayBinding((ConstraintLayout) rootView, checkbox, checkboxWx,
          constraintAili, constraintCenter, constraintWx, imgAiply, imgClose, imgWx, paySubmit,
          priceTitle, tvPrice);
    }
    // Converts the stored numeric id into its resource name for the message; for example, the name
    // ends in id/checkbox_wx when that check box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
