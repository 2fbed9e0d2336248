/*
 * Binds the activity_expert_shield_manage layout to typed fields for a TitleBar, a RecyclerView
 * and the SmartRefreshLayout together with its ClassicsFooter and CustomClassicsHeader. Either
 * inflate overload inflates the layout and hands the root to bind, which resolves the five
 * children by id and constructs the binding. If any child is absent, bind throws an exception
 * naming it. Unlike the other bindings, the root here is a LinearLayoutCompat.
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

public final class ActivityExpertShieldManageBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayoutCompat because bind casts it to that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and non-null, since bind checks all five lookups before
   * construction.
   */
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

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityExpertShieldManageBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityExpertShieldManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertShieldManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root itself. A given parent only
    // contributes layout params at this point.
    View root = inflater.inflate(R.layout.activity_expert_shield_manage, parent, false);
    if (attachToParent) {
      // The root is added to parent before binding, so the result already sits in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertShieldManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks to the throw below, and id then holds the id that was searched for
    // last.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityExpertShieldManageBinding((LinearLayoutCompat) rootView, bar, recyclerView,
          refreshFooter, refreshHeader, refreshLayout);
    }
    // Converts the int id to its package:id/entry name, so a missing recycler_view is reported by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
