/*
 * Binds the calendar_next_30_days_popup layout, a LinearLayout root with a single RecyclerView for
 * the date list. It has the same shape and ids as CalendarLast30DaysPopupBinding but inflates its
 * own layout resource. bind resolves the list once so callers read rvDateList directly.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class CalendarNext30DaysPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateList;

  private CalendarNext30DaysPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDateList) {
    this.rootView = rootView;
    this.rvDateList = rvDateList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarNext30DaysPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarNext30DaysPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. A true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.calendar_next_30_days_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarNext30DaysPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Only rv_dateList is required; if it is absent the break leaves id at R.id.rv_dateList for
    // the message below.
    missingId: {
      id = R.id.rv_dateList;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      // Cast succeeds only when the layout's root is a LinearLayout.
      return new CalendarNext30DaysPopupBinding((LinearLayout) rootView, rvDateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
