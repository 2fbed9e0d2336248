/*
 * Binds the common_layout_load layout: a ConstraintLayout root with an image view at R.id.loading
 * and a text view. inflate creates the tree and bind fetches both children, throwing with the id's
 * resource name if either is absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class CommonLayoutLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loading;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView found under the same R.id.text in the
   * empty and nothing layouts. The field type decides what the lookup result is cast to.
   */
  @NonNull
  public final TextView text;

  private CommonLayoutLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loading, @NonNull TextView text) {
    this.rootView = rootView;
    this.loading = loading;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate step
    // below and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.common_layout_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutLoadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // loading is looked up before text, so a layout missing both reports loading.
    missingId: {
      id = R.id.loading;
      AppCompatImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Cast throws ClassCastException unless the root is a ConstraintLayout.
      return new CommonLayoutLoadBinding((ConstraintLayout) rootView, loading, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
