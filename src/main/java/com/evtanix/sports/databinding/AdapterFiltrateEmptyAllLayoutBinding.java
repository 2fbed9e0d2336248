/*
 * Binds the adapter_filtrate_empty_all_layout layout, whose root is a RelativeLayout, to two image
 * views and one text view. Callers inflate it, optionally attaching it to a parent, and get a
 * binding built by bind. bind either finds all three children or throws naming the first missing
 * id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterFiltrateEmptyAllLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with the
   * same type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFiltrateBg;

  @NonNull
  public final ImageView ivFingerGif;

  @NonNull
  public final TextView tvFiltrateOther;

  private AdapterFiltrateEmptyAllLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFiltrateBg, @NonNull ImageView ivFingerGif,
      @NonNull TextView tvFiltrateOther) {
    this.rootView = rootView;
    this.ivFiltrateBg = ivFiltrateBg;
    this.ivFingerGif = ivFingerGif;
    this.tvFiltrateOther = tvFiltrateOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFiltrateEmptyAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFiltrateEmptyAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_filtrate_empty_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFiltrateEmptyAllLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when every child is absent the message names iv_filtrateBg.
      id = R.id.iv_filtrateBg;
      ImageView ivFiltrateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrateBg == null) {
        break missingId;
      }

      id = R.id.iv_fingerGif;
      ImageView ivFingerGif = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerGif == null) {
        break missingId;
      }

      id = R.id.tv_filtrateOther;
      TextView tvFiltrateOther = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateOther == null) {
        break missingId;
      }

      // Built only after all three lookups return views, so none of the public fields is null.
      return new AdapterFiltrateEmptyAllLayoutBinding((RelativeLayout) rootView, ivFiltrateBg,
          ivFingerGif, tvFiltrateOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
