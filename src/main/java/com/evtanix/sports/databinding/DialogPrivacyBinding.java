/*
 * Exposes the dialog_privacy layout as typed fields: a LinearLayout root, TextViews again, cancel
 * and tvTitle, a DiyStyleTextView tvInfo and a plain View vLine. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child by id in a fixed order, then either builds
 * the binding or throws naming the missing id.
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

import com.evtanix.common.view.DiyStyleTextView;
import com.evtanix.sports.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final DiyStyleTextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView again,
      @NonNull TextView cancel, @NonNull DiyStyleTextView tvInfo, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.again = again;
    this.cancel = cancel;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root itself rather than parent, and the explicit
    // addView attaches it afterwards. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns the five null checks into one exit: each break skips the constructor
    // and falls to the throw, with id still holding the view that was not found.
    missingId: {
      id = R.id.again;
      TextView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      // The result is typed by this assignment, so a view with this id that is not a
      // DiyStyleTextView fails here with ClassCastException rather than returning null.
      DiyStyleTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, again, cancel, tvInfo, tvTitle,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
