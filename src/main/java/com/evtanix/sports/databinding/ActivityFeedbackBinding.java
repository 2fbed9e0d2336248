/*
 * Binds the activity_feedback layout's TitleBar, AppCompatEditText and post TextView to typed
 * fields. Either inflate overload passes the inflated root to bind, which finds all three children
 * by id, constructs the binding, or throws when one is absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot as a LinearLayoutCompat after bind's cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three public fields are final and non-null, because bind refuses to construct the binding
   * without every view.
   */
  @NonNull
  public final TitleBar bar;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView post;

  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar bar,
      @NonNull AppCompatEditText editText, @NonNull TextView post) {
    this.rootView = rootView;
    this.bar = bar;
    this.editText = editText;
    this.post = post;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the layout root is returned, not parent. A non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // The root is attached before bind, so the returned binding's root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks here to the throw, with id holding the missing view's id.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, bar, editText, post);
    }
    // Turns the id into its package:id/entry name, for example one ending in id/post, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
