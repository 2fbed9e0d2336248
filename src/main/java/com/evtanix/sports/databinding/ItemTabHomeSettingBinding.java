/*
 * Binds the item_tab_home_setting layout, whose root is itself a TextView, so no children are
 * looked up. Bind checks the root for null, casts it, and stores the same object both as the
 * private root and as tvSettingTabName, so there is no missing-id path.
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

public final class ItemTabHomeSettingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSettingTabName;

  private ItemTabHomeSettingBinding(@NonNull TextView rootView,
      @NonNull TextView tvSettingTabName) {
    this.rootView = rootView;
    this.tvSettingTabName = tvSettingTabName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_home_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabHomeSettingBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; the field is the root itself,
    // not a child.
    TextView tvSettingTabName = (TextView) rootView;

    return new ItemTabHomeSettingBinding((TextView) rootView, tvSettingTabName);
  }
}
