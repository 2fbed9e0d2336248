/*
 * Wraps the root of the fragment_basketball_filtrate_handicap layout, a ConstraintLayout with no
 * child views exposed. Every inflate path ends in bind, which checks the root for null and casts
 * it.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evtanix.sports.R;

public final class FragmentBasketballFiltrateHandicapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBasketballFiltrateHandicapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballFiltrateHandicapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballFiltrateHandicapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root, which bind
    // needs. The optional parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_basketball_filtrate_handicap, parent, false);
    // If this is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballFiltrateHandicapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a ConstraintLayout; no children are looked up.
    return new FragmentBasketballFiltrateHandicapBinding((ConstraintLayout) rootView);
  }
}
