/*
 * Binds the item_top_tab_home layout, which is a single TextView root. Either inflate overload
 * passes the inflated root to bind. Bind rejects null, casts the root to TextView and wraps it, so
 * getRoot and tvHomeTabName return the same view.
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

public final class ItemTopTabHomeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHomeTabName;

  private ItemTopTabHomeBinding(@NonNull TextView rootView, @NonNull TextView tvHomeTabName) {
    this.rootView = rootView;
    this.tvHomeTabName = tvHomeTabName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at parent.addView. With false, the view
    // is returned detached for the caller to place.
    View root = inflater.inflate(R.layout.item_top_tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopTabHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: the named field is the root itself, and a root of another type throws
    // ClassCastException.
    TextView tvHomeTabName = (TextView) rootView;

    return new ItemTopTabHomeBinding((TextView) rootView, tvHomeTabName);
  }
}
