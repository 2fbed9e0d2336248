/*
 * Binds the empty-state layout: an image view, a Guideline, a text view, and the root
 * ConstraintLayout, which is exposed both as rootView and as constraintEmpty. bind checks the
 * three child lookups in order and builds the binding only if all three succeed. Otherwise it
 * throws with the first missing ID's name.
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

public final class AdapterEmptyLayoutBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; it is the same object stored in constraintEmpty.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  /**
   * A Guideline is found by ID like any other child, so its absence fails binding just as a
   * missing visible view would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView text;

  private AdapterEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ConstraintLayout constraintEmpty, @NonNull Guideline guideline,
      @NonNull AppCompatTextView text) {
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
  public static AdapterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and it sits between lookups without changing
      // id, so the error path still reports the last failed lookup.
      ConstraintLayout constraintEmpty = (ConstraintLayout) rootView;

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

      // The root is cast a second time for the rootView argument, so constraintEmpty and rootView
      // are the same view.
      return new AdapterEmptyLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          constraintEmpty, guideline, text);
    }
    // Example: if appCompatImageView is present but guideline is absent, id holds R.id.guideline
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
