/*
 * Wraps the root of the fragment_basketball_filtrate_conditions layout, a ConstraintLayout with no
 * child views exposed. Both inflate overloads end in bind, which checks nothing beyond the root
 * and only casts it.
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

public final class FragmentBasketballFiltrateConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBasketballFiltrateConditionsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballFiltrateConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballFiltrateConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent.
    // Attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basketball_filtrate_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballFiltrateConditionsBinding bind(@NonNull View rootView) {
    // A null root is rejected here; a non-null root that is not a ConstraintLayout fails instead
    // at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBasketballFiltrateConditionsBinding((ConstraintLayout) rootView);
  }
}
