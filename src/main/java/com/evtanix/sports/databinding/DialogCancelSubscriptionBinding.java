/*
 * Binds the dialog_cancel_subscription layout to four typed text views under a LinearLayout root.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up remind,
 * title and the two subscription text views in order, and throws a NullPointerException that names
 * the first one it cannot find. A successfully returned binding therefore holds all four views.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class DialogCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancelSubscription;

  @NonNull
  public final TextView tvContinueSubscription;

  private DialogCancelSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remind, @NonNull TextView title, @NonNull TextView tvCancelSubscription,
      @NonNull TextView tvContinueSubscription) {
    this.rootView = rootView;
    this.remind = remind;
    this.title = title;
    this.tvCancelSubscription = tvCancelSubscription;
    this.tvContinueSubscription = tvContinueSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives a root with no parent layout params and no attachment.
    // Placing the root in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the inflated root and not the parent.
    // The optional attach follows on the next line, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block stops at the first null lookup. Later ids are not checked, so only one
    // missing view appears in any error.
    missingId: {
      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancelSubscription;
      TextView tvCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscription == null) {
        break missingId;
      }

      id = R.id.tv_continueSubscription;
      TextView tvContinueSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSubscription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new DialogCancelSubscriptionBinding((LinearLayout) rootView, remind, title,
          tvCancelSubscription, tvContinueSubscription);
    }
    // Reached only after a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
