/*
 * Binds the tab_football_live layout, a LinearLayout root with a single TextView, tab_title. Its
 * flow matches the basketball tab: inflate feeds bind, and bind either returns the binding or
 * throws naming the missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class TabFootballLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  private TabFootballLiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFootballLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFootballLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.tab_football_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFootballLiveBinding bind(@NonNull View rootView) {
    final TextView tabTitle = ViewBindings.findChildViewById(rootView, R.id.tab_title);
    if (tabTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tab_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // bind requires a LinearLayout root; a view of any other type fails this cast with a
    // ClassCastException.
    return new TabFootballLiveBinding((LinearLayout) rootView, tabTitle);
  }
}
