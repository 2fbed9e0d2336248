/*
 * Binds the dialog_agree_protocol layout to typed fields: three plain text views and one
 * DiyStyleTextView, under a ConstraintLayout root. The inflate methods create the layout and pass
 * its root to bind. bind resolves each id in turn and throws on the first missing one, so every
 * field of a returned instance is set.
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
import com.evtanix.sports.customview.DiyStyleTextView;

public final class DialogAgreeProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final DiyStyleTextView remind;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView title;

  private DialogAgreeProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull TextView left,
      @NonNull DiyStyleTextView remind, @NonNull TextView right, @NonNull TextView title) {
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
  public static DialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs, while the
    // parent still provides layout params. addView does the attaching instead, and a null parent
    // there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agree_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeProtocolBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks to the shared error path below, carrying the id that failed.
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.remind;
      // The generic lookup is cast to DiyStyleTextView on assignment. A view with this id but of
      // another class throws ClassCastException rather than breaking out.
      DiyStyleTextView remind = ViewBindings.findChildViewById(rootView, id);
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

      // The root element must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAgreeProtocolBinding((ConstraintLayout) rootView, left, remind, right, title);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
