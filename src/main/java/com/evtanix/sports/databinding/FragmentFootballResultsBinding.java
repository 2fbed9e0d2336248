/*
 * Binds the views of the fragment_football_results layout into an object of non-null typed
 * references. The layout has a LinearLayout root holding a refresh layout and header, a date list,
 * a match list, a relative container and two text views. inflate builds the tree and passes it to
 * bind. bind checks eight required children in a fixed order and either returns the full binding
 * or throws, naming the first one that is absent.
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

public final class FragmentFootballResultsBinding implements ViewBinding {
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
   * Private, so instances come only from bind after every argument was checked. The two TextViews
   * share a type, so swapping tvFiltrateMatchCount and tvShowAll in a call would compile but bind
   * the wrong views.
   */
  private FragmentFootballResultsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFootballResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the
    // layout's own root, which bind needs. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_football_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballResultsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the identifier that failed. The
    // return at the block's end is the only way past it without throwing.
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

      // The result is assigned to CustomRecyclerView, so the view under rv_dateList must be that
      // class. A different view class with this id fails with ClassCastException rather than
      // returning null.
      id = R.id.rv_dateList;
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

      // The root must be a LinearLayout for this cast to succeed; getRoot later returns it with
      // that type.
      return new FragmentFootballResultsBinding((LinearLayout) rootView, llFiltrateTipsLayout,
          refreshHeader, refreshLayout, rlCalendarLayout, rvDateList, rvMatchList,
          tvFiltrateMatchCount, tvShowAll);
    }
    // For example, with the first four views present and rv_dateList absent, the message names
    // rv_dateList's resource, and rv_matchList and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
