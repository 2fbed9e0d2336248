/*
 * Wraps adapter_match_calendar_item as a LinearLayout root with two required text views, tv_day
 * and tv_month. Both inflate overloads lead into bind. bind returns an instance only when both
 * children are found, and otherwise throws with the missing view's resource name.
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

public final class AdapterMatchCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private AdapterMatchCalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDay, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root. Attaching afterwards with addView needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_match_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchCalendarItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out and is reported.
    int id;
    missingId: {
      // tv_day is checked first, so if both views are missing, only tv_day is named in the
      // exception.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException.
      return new AdapterMatchCalendarItemBinding((LinearLayout) rootView, tvDay, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
