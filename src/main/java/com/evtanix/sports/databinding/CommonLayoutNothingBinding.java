/*
 * Binds the common_layout_nothing layout, a ConstraintLayout root with an AppCompatImageView, a
 * Guideline and an AppCompatTextView. Its ids and field types match CommonLayoutEmptyBinding, but
 * the two bindings are separate types tied to different layout resources and cannot be swapped.
 * inflate builds the tree and bind resolves all three children once.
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

public final class CommonLayoutNothingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The Guideline draws nothing and only positions the other views, but bind still requires it.
   * Dropping it from the layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView text;

  private CommonLayoutNothingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.guideline = guideline;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent here,
    // so parent must be non-null.
    View root = inflater.inflate(R.layout.common_layout_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutNothingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Checks run in field order: appCompatImageView, guideline, text. If only text is missing, the
    // first two succeed and id is left at R.id.text for the message.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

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

      // The cast needs the layout root to be a ConstraintLayout.
      return new CommonLayoutNothingBinding((ConstraintLayout) rootView, appCompatImageView,
          guideline, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
