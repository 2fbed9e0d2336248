/*
 * Binds the custom_double_progress_bar layout to typed fields: a container, two progress bars and
 * three text views. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each required child by id and throws if any one is absent, so a returned instance never holds
 * a null view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class CustomDoubleProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final ProgressBar proLeft;

  @NonNull
  public final ProgressBar proRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can come only from bind, after every view has passed its null check.
   */
  private CustomDoubleProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull ProgressBar proLeft,
      @NonNull ProgressBar proRight, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.proLeft = proLeft;
    this.proRight = proRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDoubleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDoubleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // but still return the inflated root that bind needs. Attaching is then done by hand. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_double_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDoubleProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in a fixed order and break out at the first null. Only the earliest missing
    // view is reported, even when several are missing.
    missingId: {
      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.proLeft;
      ProgressBar proLeft = ViewBindings.findChildViewById(rootView, id);
      if (proLeft == null) {
        break missingId;
      }

      id = R.id.proRight;
      ProgressBar proRight = ViewBindings.findChildViewById(rootView, id);
      if (proRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new CustomDoubleProgressBarBinding((LinearLayout) rootView, llContainer, proLeft,
          proRight, tvLeft, tvRight, tvTitle);
    }
    // Converts the numeric id into its package-qualified resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
