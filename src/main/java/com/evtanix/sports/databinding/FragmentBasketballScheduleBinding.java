/*
 * Binds the fragment_basketball_schedule layout, whose top view is a LinearLayout, to eight typed
 * child-view fields. Inflation always funnels into bind, which looks up each id beneath the top
 * view. If every lookup succeeds, bind passes the views to the private constructor; the first miss
 * makes it throw with that view's resource name. The fields, ids and lookup order are the same as
 * in the results binding. Only the layout resource differs, so both bindings can be filled by the
 * same calling code.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.evtanix.sports.customview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasketballScheduleBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts it to LinearLayout, so this layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llFiltrateTipsLayout;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCalendarLayout;

  @NonNull
  public final CustomRecyclerView rvDateList;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final TextView tvFiltrateMatchCount;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Only bind calls this, after confirming each view is present.
   */
  private FragmentBasketballScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llFiltrateTipsLayout, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCalendarLayout,
      @NonNull CustomRecyclerView rvDateList, @NonNull RecyclerView rvMatchList,
      @NonNull TextView tvFiltrateMatchCount, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.llFiltrateTipsLayout = llFiltrateTipsLayout;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlCalendarLayout = rlCalendarLayout;
    this.rvDateList = rvDateList;
    this.rvMatchList = rvMatchList;
    this.tvFiltrateMatchCount = tvFiltrateMatchCount;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout_* attributes produce no layout params
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make inflate return parent, not this layout's top
    // view. Keeping it false and adding the view by hand lets bind receive the right view either
    // way.
    View root = inflater.inflate(R.layout.fragment_basketball_schedule, parent, false);
    // addView runs only when asked, and it needs parent to be non-null at that point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which missing view gets reported. ll_filtrateTipsLayout is checked
    // first and tv_showAll last, and nothing after the first null is looked up.
    missingId: {
      id = R.id.ll_filtrateTipsLayout;
      LinearLayoutCompat llFiltrateTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrateTipsLayout == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_calendarLayout;
      RelativeLayout rlCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendarLayout == null) {
        break missingId;
      }

      id = R.id.rv_dateList;
      // The found view is cast to CustomRecyclerView on assignment, so an id match with a
      // different view class fails with ClassCastException, not with the missing-view message.
      CustomRecyclerView rvDateList = ViewBindings.findChildViewById(rootView, id);
      if (rvDateList == null) {
        break missingId;
      }

      id = R.id.rv_matchList;
      RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchList == null) {
        break missingId;
      }

      id = R.id.tv_filtrateMatchCount;
      TextView tvFiltrateMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_showAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // All eight children were found before this point. The root cast to LinearLayout can still
      // throw ClassCastException if the layout's top view has another type.
      return new FragmentBasketballScheduleBinding((LinearLayout) rootView, llFiltrateTipsLayout,
          refreshHeader, refreshLayout, rlCalendarLayout, rvDateList, rvMatchList,
          tvFiltrateMatchCount, tvShowAll);
    }
    // id still holds the value from the failed lookup, so the message names that view, e.g.
    // "com.evtanix.sports:id/rv_matchList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
