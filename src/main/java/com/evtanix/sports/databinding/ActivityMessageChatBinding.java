/*
 * Binds the activity_message_chat layout, rooted in a LinearLayoutCompat, to its two required
 * children, bar and empty_view. inflate builds the tree and calls bind. bind returns a binding
 * only when both ids are found and otherwise throws with the missing id's resource name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ActivityMessageChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a plain View, so any widget class under R.id.bar satisfies the lookup.
   */
  @NonNull
  public final View bar;

  @NonNull
  public final RelativeLayout emptyView;

  private ActivityMessageChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bar,
      @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.bar = bar;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, the root is added to parent before bind
    // runs, so a failing bind leaves it attached.
    View root = inflater.inflate(R.layout.activity_message_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      // bar is checked before empty_view, so when both are missing the exception names bar.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat ties bind to layouts whose root is that class; other roots
      // throw ClassCastException.
      return new ActivityMessageChatBinding((LinearLayoutCompat) rootView, bar, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
