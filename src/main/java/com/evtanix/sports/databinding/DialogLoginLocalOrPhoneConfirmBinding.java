/*
 * Binds the dialog_login_local_or_phone_confirm layout to four typed text views under a
 * ConstraintLayout root. The inflate methods build the layout from resources and give its root to
 * bind. bind checks left, remind, right and title in that order and builds the instance only when
 * all four exist. Otherwise it throws with the first missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class DialogLoginLocalOrPhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance goes through bind's null checks.
   */
  private DialogLoginLocalOrPhoneConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView left, @NonNull TextView remind, @NonNull TextView right,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.left = left;
    this.remind = remind;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginLocalOrPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginLocalOrPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root, while parent still provides layout
    // params. When attachToParent is true the view is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_login_local_or_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginLocalOrPhoneConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block ends on the first missing view. id then holds that view's id for the message
    // below.
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogLoginLocalOrPhoneConfirmBinding((ConstraintLayout) rootView, left, remind,
          right, title);
    }
    // getResourceName gives the readable, package-qualified name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
