/*
 * Gives typed fields for the five views of the activity_plan_collection layout: a TitleBar, a
 * RecyclerView, a SmartRefreshLayout with its ClassicsFooter, and the app's CustomClassicsHeader.
 * inflate builds the tree, and bind resolves each view by id while casting the root to
 * LinearLayoutCompat. The binding is created only if all five views are found; otherwise bind
 * throws with the missing id's name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPlanCollectionBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityPlanCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar bar, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsFooter refreshFooter, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. Attaching happens
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The lookups run in field order and stop at the first null. For example, if refresh_footer is
    // missing, id ends as R.id.refresh_footer, and the header and refresh layout are never
    // searched.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This id is camel case (refreshLayout), while the header and footer ids use underscores.
      // The id in the layout must match exactly, or this lookup breaks out.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityPlanCollectionBinding((LinearLayoutCompat) rootView, bar, recyclerView,
          refreshFooter, refreshHeader, refreshLayout);
    }
    // Converts the failing id into its resource name for the message, so the error names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
