/*
 * Binds the calendar_last_30_days_popup layout: a LinearLayout root holding one RecyclerView for
 * the date list. inflate creates the tree and bind fetches that list once, so callers use
 * rvDateList directly instead of searching the tree.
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

public final class CalendarLast30DaysPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDateList;

  private CalendarLast30DaysPopupBinding(@NonNull LinearLayout rootView,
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
  public static CalendarLast30DaysPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLast30DaysPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params. The root is attached by hand afterward,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.calendar_last_30_days_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLast30DaysPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // With one required child, rv_dateList is the only id the error can name. The cast below also
    // requires the root to be a LinearLayout, or it throws ClassCastException.
    missingId: {
      id = R.id.rv_dateList;
      RecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      return new CalendarLast30DaysPopupBinding((LinearLayout) rootView, rvDateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
