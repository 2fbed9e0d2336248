/*
 * Inflates or binds the item_football_details_label layout and keeps its root GridLayout, the only
 * view held, for getRoot; both inflate overloads end in bind.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;

import com.evtanix.sports.R;

public final class ItemFootballDetailsLabelBinding implements ViewBinding {
  private final GridLayout rootView;

  private ItemFootballDetailsLabelBinding(GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public GridLayout getRoot() {
    return rootView;
  }

  public static ItemFootballDetailsLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFootballDetailsLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attaching is left to addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_football_details_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFootballDetailsLabelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemFootballDetailsLabelBinding((GridLayout) rootView);
  }
}
