/*
 * Gives typed access to the fragment_basketball_live layout. Its ConstraintLayout root holds a
 * LinearLayoutCompat, two included sub-layouts, a CustomClassicsHeader, a SmartRefreshLayout, a
 * RecyclerView, a TabLayout and a CustomMatchDetailsWebView. The inflate overloads end in bind,
 * which resolves eight ids in order and throws on the first missing one. The two included
 * sub-layouts are not stored as raw views. bind hands each found View to
 * ItemBasketballLiveProgressBinding or ItemBasketballLiveScoreBinding and keeps the resulting
 * binding, so their inner views are reached through layoutProgress and layoutScore.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.evtanix.sports.customview.CustomMatchDetailsWebView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasketballLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layout;

  /**
   * Holds the binding built from the view found under layout_progress, not that view itself.
   */
  @NonNull
  public final ItemBasketballLiveProgressBinding layoutProgress;

  /**
   * Likewise holds the binding built from the view found under layout_score.
   */
  @NonNull
  public final ItemBasketballLiveScoreBinding layoutScore;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomMatchDetailsWebView webView;

  private FragmentBasketballLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layout, @NonNull ItemBasketballLiveProgressBinding layoutProgress,
      @NonNull ItemBasketballLiveScoreBinding layoutScore,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvLive, @NonNull TabLayout tabLayout,
      @NonNull CustomMatchDetailsWebView webView) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutProgress = layoutProgress;
    this.layoutScore = layoutScore;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvLive = rvLive;
    this.tabLayout = tabLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no container layout parameters and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root that bind needs. The parent, if any, only
    // shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_basketball_live, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      // Found as a plain View because only the nested binding's bind uses it. The null check still
      // routes a missing include to the shared exception below.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // This runs before refresh_header and the later ids are looked up. If this nested bind
      // throws, that exception propagates as it is, and the checks below never run.
      ItemBasketballLiveProgressBinding binding_layoutProgress = ItemBasketballLiveProgressBinding.bind(layoutProgress);

      id = R.id.layout_score;
      View layoutScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore == null) {
        break missingId;
      }
      // Same pattern as layout_progress: a null check first, then the nested binding is built from
      // the found view.
      ItemBasketballLiveScoreBinding binding_layoutScore = ItemBasketballLiveScoreBinding.bind(layoutScore);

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

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomMatchDetailsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; all eight lookups have succeeded by
      // this point.
      return new FragmentBasketballLiveBinding((ConstraintLayout) rootView, layout,
          binding_layoutProgress, binding_layoutScore, refreshHeader, refreshLayout, rvLive,
          tabLayout, webView);
    }
    // Only the first missing id is named. For example, if layout_score is absent, the message
    // carries its resource name and webView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
