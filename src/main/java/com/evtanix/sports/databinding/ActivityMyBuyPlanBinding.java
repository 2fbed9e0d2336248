/*
 * Holds typed references to the nine views with IDs in the buy-plan list layout, including a
 * SmartRefreshLayout with its header, footer and a RecyclerView. The inflate methods build
 * R.layout.activity_my_buy_plan and hand its ConstraintLayout root to bind, which can also be used
 * on an existing tree. bind finds each view by ID and builds the instance, or throws naming the
 * first ID it could not find.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CustomToolBar;
import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyBuyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar bar;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  /**
   * Found by its own ID, independent of refreshLayout, since bind searches the whole tree rather
   * than only the direct children of the root.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat selectTime;

  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Private; only bind calls it, after checking each view, so no field is ever null.
   */
  private ActivityMyBuyPlanBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBar bar,
      @NonNull AppCompatImageView ivTriangle, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsFooter refreshFooter, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat selectTime,
      @NonNull ConstraintLayout titleGroup, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivTriangle = ivTriangle;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.selectTime = selectTime;
    this.titleGroup = titleGroup;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have nothing to build parameters against
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, not parent;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_buy_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBuyPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before every lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.bar;
      CustomToolBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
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

      // This ID is camelCase, refreshLayout, unlike the others, so renaming it in the layout means
      // updating this constant.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_time;
      LinearLayoutCompat selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.title_group;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityMyBuyPlanBinding((ConstraintLayout) rootView, bar, ivTriangle, recyclerView,
          refreshFooter, refreshHeader, refreshLayout, selectTime, titleGroup, tvTitleTime);
    }
    // Gives the full package:id/entry name, so a missing list view reports a name ending in
    // id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
