/*
 * Binds the search empty-state layout, a ConstraintLayout holding an image, a guideline and a text
 * view, to typed fields. The inflate overloads create the tree from
 * R.layout.adapter_search_empty_layout and pass its root to bind. bind looks up three children by
 * ID and uses the root itself for constraintEmpty. So getRoot() and constraintEmpty return the
 * same object.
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

public final class AdapterSearchEmptyLayoutBinding implements ViewBinding {
  /**
   * This is the same object as constraintEmpty, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * This needs no lookup, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView text2;

  private AdapterSearchEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull ConstraintLayout constraintEmpty, @NonNull Guideline guideline,
      @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.constraintEmpty = constraintEmpty;
    this.guideline = guideline;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent only supplies LayoutParams. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_search_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchEmptyLayoutBinding bind(@NonNull View rootView) {
    // This keeps the ID of the failed lookup after a break.
    int id;
    // Only the image, guideline and text lookups can break out of this block. Reaching the return
    // means all three were found.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The root layout itself is the constraint_empty view.
      ConstraintLayout constraintEmpty = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // A Guideline is a View, so it is found by ID like the other children.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for constraintEmpty. A root that is not a
      // ConstraintLayout fails at the first of these casts.
      return new AdapterSearchEmptyLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          constraintEmpty, guideline, text2);
    }
    // For example, if text2 is missing, the image and guideline lookups succeed and the message
    // ends with a name of the form package:id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
