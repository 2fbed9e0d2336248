/*
 * Binds the fragment_plan_list layout, a ConstraintLayout root, to a Guideline, a LoadingView, a
 * RecyclerView, a ClassicsFooter and a SmartRefreshLayout. Both inflate methods end in bind. bind
 * resolves all five ids in order and returns a binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.LoadingView;
import com.evtanix.sports.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoadingView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LoadingView loadView,
      @NonNull RecyclerView recyclerView, @NonNull ClassicsFooter refreshFooter,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself, which is what bind needs
    // for its lookups and the root cast.
    View root = inflater.inflate(R.layout.fragment_plan_list, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is guideline, load_view, recycler_view, refresh_footer, refreshLayout. A null at any
    // step skips the remaining lookups, and id still holds the failed one.
    missingId: {
      id = R.id.guideline;
      // The Guideline must carry this id, even though a binding may never use it, or bind fails.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPlanListBinding((ConstraintLayout) rootView, guideline, loadView,
          recyclerView, refreshFooter, refreshLayout);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the exception
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
