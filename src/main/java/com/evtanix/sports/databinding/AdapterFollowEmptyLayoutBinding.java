/*
 * Binds the adapter_follow_empty_layout layout, a ConstraintLayout root with an image, a guideline
 * and a text view. inflate creates the tree, and bind looks up the three children in order and
 * also exposes the root itself as constraintEmpty. A binding is returned only when all three
 * lookups succeed; otherwise bind throws with the resource name of the first missing id.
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

public final class AdapterFollowEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Holds the same object as rootView, since bind assigns the root to it rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView text;

  private AdapterFollowEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterFollowEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so a given parent only supplies layout params; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_follow_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // No lookup or null check: this is the root itself, which cannot be missing. id is not
      // updated here and still holds R.id.appCompatImageView until the guideline step sets it.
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

      return new AdapterFollowEmptyLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          constraintEmpty, guideline, text);
    }
    // Reached by break only; id names guideline or text if one of those is absent, or
    // appCompatImageView if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
