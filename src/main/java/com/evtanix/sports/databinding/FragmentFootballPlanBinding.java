/*
 * Binds the views of the fragment_football_plan layout into one object of typed, non-null
 * references. The layout has a RelativeLayout root holding an app bar, a pager with an indicator,
 * refresh and list views and several text and container views. Callers either start from inflate,
 * which builds the view tree and hands it to bind, or call bind directly on a tree they already
 * have. bind looks up twenty required children in a fixed order and builds the object only if
 * every one exists, so code holding a binding can use any field without a null check.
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

/**
 * Holds references only: each public field is final and set once by the private constructor, which
 * is called from bind alone.
 */
public final class FragmentFootballPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast; bind's cast is what enforces that type.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so an instance can only come from bind after every argument was checked for null.
   * Several arguments share a type, so order matters: swapping two of the four TextViews in the
   * call would still compile but bind the wrong views.
   */
  private FragmentFootballPlanBinding(@NonNull RelativeLayout rootView,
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
   * Returns the root passed to bind, the top of the bound tree; after the one-argument inflate it
   * has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container, and the view comes back detached.
   */
  @NonNull
  public static FragmentFootballPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attachment
    // is never left to the inflater. With attachment on, inflate would return the parent, and bind
    // must receive the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_football_plan, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballPlanBinding bind(@NonNull View rootView) {
    // Always holds the identifier of the most recent lookup, so if the block is left early it
    // names the view that was not found.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path below. The return at its
    // end is the only normal exit, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. Each later lookup repeats the same check and break.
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

      // Assumes the root is a RelativeLayout; a tree with another root type fails here with
      // ClassCastException, even after all twenty lookups succeeded.
      return new FragmentFootballPlanBinding((RelativeLayout) rootView, appBarLayout,
          appCompatImageView, clContainer, indicator, llErrorLayout, llHotExpertLayout,
          llMoreExpertLayout, llMoreFocusMatchLayout, nestedScrollView, refreshHeader, refreshLayout,
          rlFocusMatchEmptyLayout, rlFocusMatchLayout, rvExpertList, rvFocusMatchList, textView,
          tvFocusMatchCount, tvFree, tvRetry, viewPager2);
    }
    // Only the first missing view is reported. For example, if appBarLayout and appCompatImageView
    // are found but cl_container is not, id still holds R.id.cl_container. The message then ends
    // with its full package:type/entry resource name, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
