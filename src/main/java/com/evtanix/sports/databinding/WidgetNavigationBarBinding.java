/*
 * Binds the widget_navigation_bar layout: a LinearLayout root and five NavButton children, nb1 to
 * nb5. inflate hands the new view to bind, which collects the buttons in order and builds the
 * object only when all five are found. llContainer is not looked up but taken from the root
 * itself, so it and getRoot return the same object.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.navigation.NavButton;

import com.evtanix.sports.R;

public final class WidgetNavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NavButton nb1;

  @NonNull
  public final NavButton nb2;

  @NonNull
  public final NavButton nb3;

  @NonNull
  public final NavButton nb4;

  @NonNull
  public final NavButton nb5;

  private WidgetNavigationBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull NavButton nb1, @NonNull NavButton nb2,
      @NonNull NavButton nb3, @NonNull NavButton nb4, @NonNull NavButton nb5) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.nb1 = nb1;
    this.nb2 = nb2;
    this.nb3 = nb3;
    this.nb4 = nb4;
    this.nb5 = nb5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; the caller's attach request is
    // honored by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNavigationBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is the root cast to LinearLayout, so it can never be missing, but a root of
      // another type throws ClassCastException here before any button is looked up.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.nb1;
      // Example: if nb4 is absent, nb1 to nb3 are dropped, id is R.id.nb4 at the break, and the
      // exception names it.
      @Nullable NavButton nb1 = ViewBindings.findChildViewById(rootView, id);
      if (nb1 == null) {
        break missingId;
      }

      id = R.id.nb2;
      @Nullable NavButton nb2 = ViewBindings.findChildViewById(rootView, id);
      if (nb2 == null) {
        break missingId;
      }

      id = R.id.nb3;
      @Nullable NavButton nb3 = ViewBindings.findChildViewById(rootView, id);
      if (nb3 == null) {
        break missingId;
      }

      id = R.id.nb4;
      @Nullable NavButton nb4 = ViewBindings.findChildViewById(rootView, id);
      if (nb4 == null) {
        break missingId;
      }

      id = R.id.nb5;
      @Nullable NavButton nb5 = ViewBindings.findChildViewById(rootView, id);
      if (nb5 == null) {
        break missingId;
      }

      return new WidgetNavigationBarBinding((LinearLayout) rootView, llContainer, nb1, nb2, nb3,
          nb4, nb5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
