/*
 * Binds the fragment_plan_search_list layout, whose RelativeLayout root holds an
 * InlineLoadingView, a refresh header, a SmartRefreshLayout and the rv_planList RecyclerView.
 * inflate builds the tree and hands the root to bind. bind checks the four ids one after another
 * and throws on the first missing one, so any binding it returns has all four views.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.InlineLoadingView;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlanSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InlineLoadingView loadingView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlanList;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private FragmentPlanSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull InlineLoadingView loadingView, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPlanList) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvPlanList = rvPlanList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true needs a non-null parent, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_plan_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSearchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The order is loadingView, refresh_header, refreshLayout, rv_planList. A layout lacking only
    // rv_planList passes three lookups before breaking out to the throw.
    missingId: {
      id = R.id.loadingView;
      InlineLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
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

      id = R.id.rv_planList;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise, after the
      // lookups have passed.
      return new FragmentPlanSearchListBinding((RelativeLayout) rootView, loadingView, refreshHeader,
          refreshLayout, rvPlanList);
    }
    // id is left at the failed lookup, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
