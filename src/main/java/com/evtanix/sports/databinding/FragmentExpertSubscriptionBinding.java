/*
 * Binds fragment_expert_subscription, whose root is a LinearLayoutCompat, to five final fields: a
 * top View, a RecyclerView, and a SmartRefreshLayout with its header and footer. Both inflate
 * paths end in bind, which requires all five ids. It throws naming the first one missing, in
 * lookup order.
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

import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExpertSubscriptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, unlike the ConstraintLayout roots of the other bindings. bind
   * casts to this type, so a ConstraintLayout root fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Here refresh_footer binds as the library's ClassicsFooter, whereas the hit-target binding
   * types the same id as CustomClassicsFooter. The header is CustomClassicsHeader in both.
   */
  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentExpertSubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bgTop, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsFooter refreshFooter, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bgTop = bgTop;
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
  public static FragmentExpertSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attaching is deferred. With attachToParent true and a
    // null parent, the following addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_expert_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run bg_top, recycler_view, refresh_footer, refresh_header, refreshLayout, and only
    // the first absent one is reported.
    missingId: {
      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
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

      // As in the hit-target binding, this id is spelled refreshLayout rather than with
      // underscores.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentExpertSubscriptionBinding((LinearLayoutCompat) rootView, bgTop,
          recyclerView, refreshFooter, refreshHeader, refreshLayout);
    }
    // For example, a layout lacking the header gives a message ending in id/refresh_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
