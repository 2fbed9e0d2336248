/*
 * Holds twenty child views of the fragment_basketball_plan layout in typed, final fields, so
 * callers skip repeated id lookups. Either inflate overload builds the view tree and hands its top
 * view to bind. bind resolves every id under that view and calls the private constructor only when
 * all twenty are found; the constructor just stores them. A binding therefore never exists with a
 * missing view, because a layout lacking any expected id makes bind throw instead. The instance
 * keeps no other state, and getRoot returns the same top view bind received.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zennelia.base.widget.NestedScrollableHost;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBasketballPlanBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept as the RelativeLayout that bind casts it to and handed
   * back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never changes. bind reaches the
   * constructor only after every lookup returned a view, so none of them is null on a constructed
   * binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayoutCompat llErrorLayout;

  @NonNull
  public final LinearLayout llHotExpertLayout;

  @NonNull
  public final LinearLayout llMoreExpertLayout;

  @NonNull
  public final LinearLayout llMoreFocusMatchLayout;

  @NonNull
  public final NestedScrollableHost nestedScrollView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFocusMatchEmptyLayout;

  @NonNull
  public final RelativeLayout rlFocusMatchLayout;

  @NonNull
  public final RecyclerView rvExpertList;

  @NonNull
  public final RecyclerView rvFocusMatchList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFocusMatchCount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only way to get an instance. It copies its arguments into fields
   * without checking them and relies on bind having already rejected nulls.
   */
  private FragmentBasketballPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appCompatImageView,
      @NonNull CoordinatorLayout clContainer, @NonNull MagicIndicator indicator,
      @NonNull LinearLayoutCompat llErrorLayout, @NonNull LinearLayout llHotExpertLayout,
      @NonNull LinearLayout llMoreExpertLayout, @NonNull LinearLayout llMoreFocusMatchLayout,
      @NonNull NestedScrollableHost nestedScrollView, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlFocusMatchEmptyLayout,
      @NonNull RelativeLayout rlFocusMatchLayout, @NonNull RecyclerView rvExpertList,
      @NonNull RecyclerView rvFocusMatchList, @NonNull TextView textView,
      @NonNull TextView tvFocusMatchCount, @NonNull TextView tvFree, @NonNull TextView tvRetry,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView = appCompatImageView;
    this.clContainer = clContainer;
    this.indicator = indicator;
    this.llErrorLayout = llErrorLayout;
    this.llHotExpertLayout = llHotExpertLayout;
    this.llMoreExpertLayout = llMoreExpertLayout;
    this.llMoreFocusMatchLayout = llMoreFocusMatchLayout;
    this.nestedScrollView = nestedScrollView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rlFocusMatchEmptyLayout = rlFocusMatchEmptyLayout;
    this.rlFocusMatchLayout = rlFocusMatchLayout;
    this.rvExpertList = rvExpertList;
    this.rvFocusMatchList = rvFocusMatchList;
    this.textView = textView;
    this.tvFocusMatchCount = tvFocusMatchCount;
    this.tvFree = tvFree;
    this.tvRetry = tvRetry;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the object bind was given, already narrowed to RelativeLayout, so callers get the
   * layout's top view without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater cannot build layout
   * params for the top view, so the layout_* attributes on the layout's root element are not
   * applied.
   */
  @NonNull
  public static FragmentBasketballPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true, inflate
    // would return parent rather than the layout's own top view, and bind would then search and
    // cast the wrong view. Passing parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_basketball_plan, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent reaches addView on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top view, because the ids are looked up beneath it and it is
   * cast to RelativeLayout at the end.
   */
  @NonNull
  public static FragmentBasketballPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives all twenty checks one exit: any null lookup jumps past the return to
    // the error path below, so that code runs only on failure. Lookups run in field order and stop
    // at the first miss. If several views are absent, only the first in this order is reported,
    // starting with appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      // The assignment casts whatever view carries the id to the declared type. A view of another
      // class at that id throws ClassCastException here rather than producing null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_errorLayout;
      LinearLayoutCompat llErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (llErrorLayout == null) {
        break missingId;
      }

      id = R.id.ll_hotExpertLayout;
      LinearLayout llHotExpertLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotExpertLayout == null) {
        break missingId;
      }

      id = R.id.ll_moreExpertLayout;
      LinearLayout llMoreExpertLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreExpertLayout == null) {
        break missingId;
      }

      id = R.id.ll_moreFocusMatchLayout;
      LinearLayout llMoreFocusMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFocusMatchLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollableHost nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.rl_focusMatchEmptyLayout;
      RelativeLayout rlFocusMatchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFocusMatchEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_focusMatchLayout;
      RelativeLayout rlFocusMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFocusMatchLayout == null) {
        break missingId;
      }

      id = R.id.rv_expertList;
      RecyclerView rvExpertList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertList == null) {
        break missingId;
      }

      id = R.id.rv_focusMatchList;
      RecyclerView rvFocusMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvFocusMatchList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_focusMatchCount;
      TextView tvFocusMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a top view that is not a RelativeLayout
      // throws ClassCastException even though every child was found.
      return new FragmentBasketballPlanBinding((RelativeLayout) rootView, appBarLayout,
          appCompatImageView, clContainer, indicator, llErrorLayout, llHotExpertLayout,
          llMoreExpertLayout, llMoreFocusMatchLayout, nestedScrollView, refreshHeader, refreshLayout,
          rlFocusMatchEmptyLayout, rlFocusMatchLayout, rvExpertList, rvFocusMatchList, textView,
          tvFocusMatchCount, tvFree, tvRetry, viewPager2);
    }
    // id still holds the last value assigned, which is the lookup that failed, so the message
    // names that view, e.g. "com.evtanix.sports:id/tv_retry".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resolved resource name, so bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
