/*
 * Binds the empty-state layout, a ConstraintLayout root holding an image, a guideline and a text
 * view, to typed fields. It uses the same inflate-then-bind flow, with bind throwing a
 * NullPointerException that names the first missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterOrderEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView text;

  private AdapterOrderEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintEmpty,
      @NonNull Guideline guideline, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.constraintEmpty = constraintEmpty;
    this.guideline = guideline;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_order_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // No lookup is done here because findChildViewById skips the root view, so the root is cast
      // and reused; this step can fail only with a ClassCastException, never through the
      // missing-id exit.
      ConstraintLayout constraintEmpty = (ConstraintLayout) rootView;

      // A Guideline is a View in the hierarchy, so it is found by id like the visible children and
      // is just as required.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and constraintEmpty receive the same reference, so getRoot() and the
      // constraintEmpty field always return one object.
      return new AdapterOrderEmptyLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          constraintEmpty, guideline, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
