/*
 * Binds the tab_basketball_live layout, whose root is a ConstraintLayout holding one TextView,
 * tab_title. inflate creates the layout and passes it to bind, which either finds the TextView and
 * builds the object or throws when it is missing.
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

public final class TabBasketballLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabTitle;

  private TabBasketballLiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBasketballLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBasketballLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added here rather than by the inflater; a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.tab_basketball_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBasketballLiveBinding bind(@NonNull View rootView) {
    // Only one view is needed, so the lookup fails fast inside an if instead of a labeled block,
    // and the message names tab_title's resource.
    final TextView tabTitle = ViewBindings.findChildViewById(rootView, R.id.tab_title);
    if (tabTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tab_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TabBasketballLiveBinding((ConstraintLayout) rootView, tabTitle);
  }
}
