/*
 * Holds eight child views of the fragment_basketball_results layout, whose top view is a
 * LinearLayout. Either inflate overload builds the tree and passes its top view to bind. bind
 * resolves the eight ids in a fixed order and calls the private constructor only when all are
 * present, so every field is non-null on a constructed binding. A missing id ends in an exception
 * naming the first absent view. Field types and ids match the schedule binding; only the inflated
 * layout resource differs.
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

public final class FragmentBasketballResultsBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and returned as is by getRoot.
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
   * Reachable only from bind, which has already checked each argument for null.
   */
  private FragmentBasketballResultsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBasketballResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout params from the XML are not created. The
    // three-argument form supplies a container for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is this layout's own LinearLayout. Attaching through the
    // inflater would return parent instead, and bind would cast that.
    View root = inflater.inflate(R.layout.fragment_basketball_results, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checks run top to bottom and the first null jumps out of the block. For example, if both
    // rv_dateList and rv_matchList were absent, only rv_dateList would be named.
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
      // The assignment casts to CustomRecyclerView, while rv_matchList below only needs to be a
      // RecyclerView. A view of another class at rv_dateList throws ClassCastException rather than
      // taking the missing-view path.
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

      // The root cast to LinearLayout runs last, after every child was found.
      return new FragmentBasketballResultsBinding((LinearLayout) rootView, llFiltrateTipsLayout,
          refreshHeader, refreshLayout, rlCalendarLayout, rvDateList, rvMatchList,
          tvFiltrateMatchCount, tvShowAll);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName turns that id
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
