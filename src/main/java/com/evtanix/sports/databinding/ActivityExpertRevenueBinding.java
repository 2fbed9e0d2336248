/*
 * Binds the twelve views of the activity_expert_revenue layout to typed public fields, covering
 * the filter, search and loading images, the date and revenue-type rows, a SmartRefreshLayout with
 * its CustomClassicsHeader, a back area and a RecyclerView. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all twelve are present. Otherwise it throws, naming the first
 * missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExpertRevenueBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as LinearLayout, since bind has already cast it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and non-null: bind checks each lookup before calling the
   * constructor.
   */
  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDateLayout;

  @NonNull
  public final LinearLayout llLoadingLayout;

  @NonNull
  public final LinearLayout llRevenueTypeLayout;

  /**
   * CustomClassicsHeader is an app class, while refreshLayout below is the SmartRefreshLayout from
   * the scwang smart-refresh library named in the imports. bind requires both, so a layout lacking
   * either one fails with the missing-view exception.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RecyclerView rvFansList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRevenueType;

  /**
   * Private. bind is the only caller, so every argument has already been checked against null.
   */
  private ActivityExpertRevenueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFiltrate, @NonNull ImageView ivLoading, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llDateLayout, @NonNull LinearLayout llLoadingLayout,
      @NonNull LinearLayout llRevenueTypeLayout, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBackLayout,
      @NonNull RecyclerView rvFansList, @NonNull TextView tvDate,
      @NonNull TextView tvRevenueType) {
    this.rootView = rootView;
    this.ivFiltrate = ivFiltrate;
    this.ivLoading = ivLoading;
    this.ivSearch = ivSearch;
    this.llDateLayout = llDateLayout;
    this.llLoadingLayout = llLoadingLayout;
    this.llRevenueTypeLayout = llRevenueTypeLayout;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlBackLayout = rlBackLayout;
    this.rvFansList = rvFansList;
    this.tvDate = tvDate;
    this.tvRevenueType = tvRevenueType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while a non-null
    // parent still provides the layout params for it.
    View root = inflater.inflate(R.layout.activity_expert_revenue, parent, false);
    if (attachToParent) {
      // Attaching is done by hand before binding, so the root is already inside parent when the
      // binding comes back.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertRevenueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in the order written. If, for instance, both iv_search and tv_date are missing,
    // the break after iv_search fires first and only iv_search is reported.
    missingId: {
      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      // Every null check uses this same break, and id keeps the value assigned just before the
      // failed lookup.
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_dateLayout;
      LinearLayout llDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDateLayout == null) {
        break missingId;
      }

      id = R.id.ll_loadingLayout;
      LinearLayout llLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingLayout == null) {
        break missingId;
      }

      id = R.id.ll_revenueTypeLayout;
      LinearLayout llRevenueTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRevenueTypeLayout == null) {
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

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rv_fansList;
      RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
      if (rvFansList == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_revenueType;
      TextView tvRevenueType = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // root of the given view is not a LinearLayout.
      return new ActivityExpertRevenueBinding((LinearLayout) rootView, ivFiltrate, ivLoading,
          ivSearch, llDateLayout, llLoadingLayout, llRevenueTypeLayout, refreshHeader, refreshLayout,
          rlBackLayout, rvFansList, tvDate, tvRevenueType);
    }
    // Resolves the numeric id to its package:id/entry name, for example one ending in
    // id/refreshLayout, so the exception message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
