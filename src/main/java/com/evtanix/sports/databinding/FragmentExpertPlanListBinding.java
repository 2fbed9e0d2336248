/*
 * Binds the fragment_expert_plan_list layout, whose top view is a RelativeLayout, to four
 * children: two RecyclerViews, a refresh header and a SmartRefreshLayout. Inflation passes the top
 * view to bind. bind looks up each id in field order and builds the binding only if none is
 * missing; otherwise it throws with the first missing view's resource name.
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

import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExpertPlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both recyclerView and rvPlanList are required RecyclerViews with separate ids, and bind fails
   * if either is absent.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This header type comes from the view.smartRefreshLayout package, not the customview package
   * used by the other bindings here. The view at refresh_header in this layout must match this
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPlanList;

  private FragmentExpertPlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPlanList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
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
  public static FragmentExpertPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's own RelativeLayout. Attaching, when
    // requested, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertPlanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so a layout missing both RecyclerViews reports only
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The RelativeLayout cast runs only after all four lookups succeed.
      return new FragmentExpertPlanListBinding((RelativeLayout) rootView, recyclerView,
          refreshHeader, refreshLayout, rvPlanList);
    }
    // Reached only via a break, with id set to the failed lookup, whose resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
