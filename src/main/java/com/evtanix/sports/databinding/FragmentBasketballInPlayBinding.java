/*
 * Gives typed access to the fragment_basketball_in_play layout. Its LinearLayoutCompat root holds
 * a nested LinearLayoutCompat, a RecyclerView, a CustomClassicsHeader, a SmartRefreshLayout and
 * two TextViews. Every inflate path ends in bind, which resolves six child ids in a fixed order
 * and throws on the first one that is missing. Otherwise all six references are stored once in
 * final fields, and the root is exposed through getRoot.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasketballInPlayBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, which returns it typed as LinearLayoutCompat rather
   * than View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFiltrateTipsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFiltrateMatchCount;

  @NonNull
  public final TextView tvShowAll;

  private FragmentBasketballInPlayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFiltrateTipsLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFiltrateMatchCount, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.llFiltrateTipsLayout = llFiltrateTipsLayout;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.tvFiltrateMatchCount = tvFiltrateMatchCount;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballInPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballInPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root that bind needs. With true, the
    // parent would be returned instead.
    View root = inflater.inflate(R.layout.fragment_basketball_in_play, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballInPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Example: with ll_filtrateTipsLayout and recyclerView present but refresh_header absent,
      // control breaks with id equal to R.id.refresh_header, and the lookups for refreshLayout,
      // tv_filtrateMatchCount and tv_showAll never run.
      id = R.id.ll_filtrateTipsLayout;
      LinearLayoutCompat llFiltrateTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrateTipsLayout == null) {
        break missingId;
      }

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

      id = R.id.tv_filtrateMatchCount;
      TextView tvFiltrateMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_showAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; all six children are confirmed
      // non-null here.
      return new FragmentBasketballInPlayBinding((LinearLayoutCompat) rootView, llFiltrateTipsLayout,
          recyclerView, refreshHeader, refreshLayout, tvFiltrateMatchCount, tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
