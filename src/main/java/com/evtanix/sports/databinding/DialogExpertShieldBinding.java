/*
 * Binds the expert-shield dialog layout to four typed fields. Callers get an instance from an
 * inflate overload or from bind on an existing tree. bind resolves cancel, imageview, shield and
 * textview by ID and fails on the first absent one, so it never returns a half-filled binding.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.dialog_expert_shield. All 4 child views are required, so an instance
 * never holds a null field.
 */
public final class DialogExpertShieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayoutCompat shield;

  @NonNull
  public final TextView textview;

  private DialogExpertShieldBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cancel,
      @NonNull ImageView imageview, @NonNull LinearLayoutCompat shield, @NonNull TextView textview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.imageview = imageview;
    this.shield = shield;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpertShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root, so the root's
    // layout_ width and height from the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpertShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_expert_shield, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpertShieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.shield;
      LinearLayoutCompat shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      return new DialogExpertShieldBinding((LinearLayoutCompat) rootView, cancel, imageview, shield,
          textview);
    }
    // Reached only via break, so id is the first ID in lookup order that has no view; the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
