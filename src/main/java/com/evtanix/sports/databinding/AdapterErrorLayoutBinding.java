/*
 * Binds the error-state layout: an image view, a Guideline, a text view named retry, and a text
 * view named textView, under a ConstraintLayout root. bind checks them in that order and throws
 * with the first missing view's resource name. The appCompatImageView and guideline IDs also
 * appear in the empty-state binding, but each lookup searches only the tree it is given, so the
 * two layouts never mix.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterErrorLayoutBinding implements ViewBinding {
  /**
   * Root of the error layout; getRoot returns it, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView textView;

  private AdapterErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Guideline guideline,
      @NonNull TextView retry, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.guideline = guideline;
    this.retry = retry;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachToParent true with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.adapter_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search is what lets the single error path after the block report the
    // view that was not found.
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

      // retry is looked up as a TextView; the assignment requires the found view to be a TextView
      // or a subclass of it.
      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Built only once all four lookups succeed; no partial binding is ever returned.
      return new AdapterErrorLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          guideline, retry, textView);
    }
    // Example: with only textView absent, three lookups pass, id holds R.id.textView, and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
