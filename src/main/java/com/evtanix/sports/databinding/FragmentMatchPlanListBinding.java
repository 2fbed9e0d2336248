/*
 * Binds the fragment_match_plan_list layout, whose child ids match those of the order-list binding
 * except for the RecyclerView rvPlanList. The other children are a loading ImageView, a
 * LinearLayout, a CustomClassicsHeader and a SmartRefreshLayout under a RelativeLayout root. Both
 * inflate overloads end in bind, which resolves all five children before constructing, so every
 * public field is non-null. A missing id instead raises a NullPointerException with that
 * resource's name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMatchPlanListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the RelativeLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoadingLayout;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlanList;

  private FragmentMatchPlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llLoadingLayout,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPlanList) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llLoadingLayout = llLoadingLayout;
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
  public static FragmentMatchPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout attributes get no LayoutParams until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams and keeps the inflated root as the return value; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.fragment_match_plan_list, parent, false);
    if (attachToParent) {
      // addView runs on parent directly, so parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchPlanListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Because id is set before each lookup, breaking out leaves it at the failed id. If only
    // rv_planList is absent, four lookups pass and id ends as R.id.rv_planList.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loadingLayout;
      LinearLayout llLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingLayout == null) {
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

      return new FragmentMatchPlanListBinding((RelativeLayout) rootView, ivLoading, llLoadingLayout,
          refreshHeader, refreshLayout, rvPlanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
