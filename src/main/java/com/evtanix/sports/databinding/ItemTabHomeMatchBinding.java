/*
 * Binds the item_tab_home_match layout, whose ConstraintLayout root holds two required TextViews.
 * Inflation passes the new root to bind. Bind finds tv_hot and then tv_tabName below it by id and
 * builds the binding, or throws naming the first of the two that is absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemTabHomeMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvTabName;

  /**
   * Private; only bind calls it, and only after both lookups return non-null views.
   */
  private ItemTabHomeMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHot,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root during inflation. Attaching is done
    // separately, so root stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_tab_home_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_tabName;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once both text views have been found.
      return new ItemTabHomeMatchBinding((ConstraintLayout) rootView, tvHot, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
