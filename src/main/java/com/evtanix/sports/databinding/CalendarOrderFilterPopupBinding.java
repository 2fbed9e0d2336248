/*
 * Binds the calendar_order_filter_popup layout, a LinearLayout root holding a
 * MaterialCalendarView, four text views named for last month and the last 3, 6 and 12 months, and
 * cancel and confirm text views. inflate creates the tree and hands it to bind, which looks up all
 * seven children in one pass and throws if any is absent. Because of that check, any binding that
 * exists holds seven non-null references for callers to wire up.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarOrderFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed from the MaterialCalendarView library. If the view at R.id.calendarView is of another
   * class, the assignment in bind fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLast12Month;

  @NonNull
  public final TextView tvLast3Month;

  @NonNull
  public final TextView tvLast6Month;

  @NonNull
  public final TextView tvLastMonth;

  private CalendarOrderFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvLast12Month, @NonNull TextView tvLast3Month,
      @NonNull TextView tvLast6Month, @NonNull TextView tvLastMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLast12Month = tvLast12Month;
    this.tvLast3Month = tvLast3Month;
    this.tvLast6Month = tvLast6Month;
    this.tvLastMonth = tvLastMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarOrderFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarOrderFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container while false leaves it
    // detached. Attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_order_filter_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarOrderFilterPopupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order is calendarView, tv_cancel, tv_confirm, then the four period texts, and id tracks the
    // current step. If tv_confirm and tv_lastMonth are both missing, the error names tv_confirm,
    // the earlier one.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_last12Month;
      TextView tvLast12Month = ViewBindings.findChildViewById(rootView, id);
      if (tvLast12Month == null) {
        break missingId;
      }

      id = R.id.tv_last3Month;
      TextView tvLast3Month = ViewBindings.findChildViewById(rootView, id);
      if (tvLast3Month == null) {
        break missingId;
      }

      id = R.id.tv_last6Month;
      TextView tvLast6Month = ViewBindings.findChildViewById(rootView, id);
      if (tvLast6Month == null) {
        break missingId;
      }

      id = R.id.tv_lastMonth;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      // Reached only after all seven lookups pass; the cast needs the root to be a LinearLayout.
      return new CalendarOrderFilterPopupBinding((LinearLayout) rootView, calendarView, tvCancel,
          tvConfirm, tvLast12Month, tvLast3Month, tvLast6Month, tvLastMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
