/*
 * Binds the layout_today_focus_match_error layout, whose root is a ConstraintLayout, to three
 * typed children: a background container and two text views. inflate builds the tree and passes it
 * to bind. bind finds the three children by id and throws on the first one that is missing.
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

public final class LayoutTodayFocusMatchErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBg;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView text;

  /**
   * Private; bind calls it only after all three lookups succeed, so no field is null.
   */
  private LayoutTodayFocusMatchErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBg, @NonNull TextView retry, @NonNull TextView text) {
    this.rootView = rootView;
    this.constraintBg = constraintBg;
    this.retry = retry;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodayFocusMatchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodayFocusMatchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.layout_today_focus_match_error, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodayFocusMatchErrorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The ids are searched in the order constraint_bg, retry, text. If retry and text are both
    // absent, the message names retry, because the break happens at the first miss.
    missingId: {
      id = R.id.constraint_bg;
      ConstraintLayout constraintBg = ViewBindings.findChildViewById(rootView, id);
      if (constraintBg == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutTodayFocusMatchErrorBinding((ConstraintLayout) rootView, constraintBg, retry,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
