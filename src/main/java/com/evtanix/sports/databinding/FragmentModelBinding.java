/*
 * Collects the views of R.layout.fragment_model into one object. Either inflate overload builds
 * the tree and hands its root to bind, which fetches each child by ID and passes them to the
 * private constructor. The instance keeps the root and the six child references as final fields,
 * each set once.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed view references for R.layout.fragment_model. All six children are required, and the root
 * must be a ConstraintLayout.
 */
public final class FragmentModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout indicatorGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so any view class with ID top_severed is accepted and its assignment
   * cannot fail a cast.
   */
  @NonNull
  public final View topSevered;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The parameter order must match the call in bind. rootView and indicatorGroup are both
   * ConstraintLayout, so swapping them would still compile.
   */
  private FragmentModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ConstraintLayout indicatorGroup,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View topSevered, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.topSevered = topSevered;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built for the root; attachToRoot is false and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_model, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added before bind,
      // so a failed lookup leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the view that was not found. The exception therefore names the first
    // missing one in the order indicator, indicator_group, recycler, refreshLayout, top_severed,
    // view_page.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      // findChildViewById searches only below the root, so the root's own ID can never satisfy
      // this lookup even though both are ConstraintLayouts.
      ConstraintLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.top_severed;
      View topSevered = ViewBindings.findChildViewById(rootView, id);
      if (topSevered == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new FragmentModelBinding((ConstraintLayout) rootView, indicator, indicatorGroup,
          recycler, refreshLayout, topSevered, viewPage);
    }
    // Turns the int ID left by the break into its package:type/name string for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
