/*
 * Binds the item_league layout, whose root is a single TextView, so bind does no id lookups and
 * only casts the given view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.item_league. The whole layout is one TextView, so the root is the
 * only view.
 */
public final class ItemLeagueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemLeagueBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent by hand when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.item_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would pass the casts and produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName and rootView end up as the same object; a root that is not a TextView throws
    // ClassCastException here.
    TextView tvName = (TextView) rootView;
    return new ItemLeagueBinding((TextView) rootView, tvName);
  }
}
