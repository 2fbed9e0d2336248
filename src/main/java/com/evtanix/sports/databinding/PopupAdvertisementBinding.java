/*
 * Maps the popup_advertisement layout to typed fields under a LinearLayoutCompat root: two
 * AppCompatImageViews (imageView and ivClose), a ConstraintLayout named llBackground and a
 * TextView tvTime. The inflate overloads build the tree and pass its root to bind. bind looks each
 * child up by id in that order and constructs the binding only when all four exist; otherwise it
 * throws with the name of the first id it could not find.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class PopupAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * If the view under ll_background is not a ConstraintLayout, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final TextView tvTime;

  private PopupAdvertisementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivClose,
      @NonNull ConstraintLayout llBackground, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.llBackground = llBackground;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so bind receives the inflated root even
    // when a parent is passed.
    View root = inflater.inflate(R.layout.popup_advertisement, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdvertisementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labelled block lets each failed lookup exit with id set to the id that was not found.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_background;
      ConstraintLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException unless
      // rootView is a LinearLayoutCompat.
      return new PopupAdvertisementBinding((LinearLayoutCompat) rootView, imageView, ivClose,
          llBackground, tvTime);
    }
    // The resource name makes the message readable, for example one ending in tv_time when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
