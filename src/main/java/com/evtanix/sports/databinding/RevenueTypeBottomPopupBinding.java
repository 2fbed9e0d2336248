/*
 * Binds the revenue_type_bottom_popup layout, a LinearLayoutCompat root holding four TextViews, so
 * callers reach them as fields. inflate builds the tree without letting the inflater attach it and
 * adds it to the parent only on request. It then passes the root to bind, which checks all four
 * ids and throws for the first absent one.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class RevenueTypeBottomPopupBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRefund;

  private RevenueTypeBottomPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAll, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvRefund) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvRefund = tvRefund;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RevenueTypeBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root ends up detached, and its layout_ attributes are not turned into LayoutParams,
    // since there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevenueTypeBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added as the last child of parent, and parent must
    // not be null.
    View root = inflater.inflate(R.layout.revenue_type_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevenueTypeBottomPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first; for example, if only tv_refund is missing, three lookups pass and
    // id is R.id.tv_refund when the fourth break leaves the block.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      // A root of another class makes this cast throw ClassCastException.
      return new RevenueTypeBottomPopupBinding((LinearLayoutCompat) rootView, tvAll, tvCancel,
          tvConfirm, tvRefund);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
