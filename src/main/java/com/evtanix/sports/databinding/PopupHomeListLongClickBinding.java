/*
 * Binds the views of the popup_home_list_long_click layout, whose root is a LinearLayout, into one
 * object so callers reach twelve child views through typed final fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. Since the
 * constructor is private and only bind calls it, every field of a built binding holds a non-null
 * view from the same tree as getRoot.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class PopupHomeListLongClickBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, so its declared type
   * stays LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloatingWindow;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llFloatingWindow;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final TextView tvFloatingWindow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPin;

  /**
   * Private so that the only way to get an instance is bind, which has already checked every
   * argument for null.
   */
  private PopupHomeListLongClickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFloatingWindow, @NonNull ImageView ivFollow, @NonNull ImageView ivPin,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llFloatingWindow,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llHide, @NonNull LinearLayout llNotes,
      @NonNull LinearLayout llPin, @NonNull TextView tvFloatingWindow, @NonNull TextView tvFollow,
      @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.ivFloatingWindow = ivFloatingWindow;
    this.ivFollow = ivFollow;
    this.ivPin = ivPin;
    this.llFilter = llFilter;
    this.llFloatingWindow = llFloatingWindow;
    this.llFollow = llFollow;
    this.llHide = llHide;
    this.llNotes = llNotes;
    this.llPin = llPin;
    this.tvFloatingWindow = tvFloatingWindow;
    this.tvFollow = tvFollow;
    this.tvPin = tvPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeListLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the root is not attached anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeListLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // while leaving attachment to the next step; when attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.popup_home_list_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing any required id fails here
    // rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static PopupHomeListLongClickBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block id still names the
    // view that was not found; for example, if iv_pin is absent, the two image views before it are
    // found and id ends as R.id.iv_pin.
    missingId: {
      id = R.id.iv_floatingWindow;
      ImageView ivFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingWindow == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_floatingWindow;
      LinearLayout llFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingWindow == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_pin;
      LinearLayout llPin = ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.tv_floatingWindow;
      TextView tvFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingWindow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new PopupHomeListLongClickBinding((LinearLayout) rootView, ivFloatingWindow, ivFollow,
          ivPin, llFilter, llFloatingWindow, llFollow, llHide, llNotes, llPin, tvFloatingWindow,
          tvFollow, tvPin);
    }
    // Code after the block runs only through a break, because the success path returns inside it;
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
