/*
 * Binds the basketball-all fragment layout to five typed fields: llFiltrateTipsLayout, two
 * TextViews, a RecyclerView and a SmartRefreshLayout. A fragment can call inflate with its
 * container and false, then return getRoot(). bind resolves every child by ID before the private
 * constructor runs, so no field is left unset.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.fragment_basketball_all. All 5 child views are required, so an
 * instance never holds a null field.
 */
public final class FragmentBasketballAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llFiltrateTipsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFiltrateMatchCount;

  @NonNull
  public final TextView tvShowAll;

  private FragmentBasketballAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llFiltrateTipsLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFiltrateMatchCount,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.llFiltrateTipsLayout = llFiltrateTipsLayout;
    this.recyclerView = recyclerView;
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
  public static FragmentBasketballAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its XML attributes; the
    // three-argument overload given a container avoids this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; attaching, when
    // asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_basketball_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_filtrateTipsLayout;
      LinearLayoutCompat llFiltrateTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFiltrateTipsLayout == null) {
        break missingId;
      }

      // This layout's list ID is recyclerView in camelCase; a view declared under any other ID
      // would not be found, and bind would throw.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Reached only after all five lookups return non-null; the cast then requires the root to be
      // a LinearLayoutCompat.
      return new FragmentBasketballAllBinding((LinearLayoutCompat) rootView, llFiltrateTipsLayout,
          recyclerView, refreshLayout, tvFiltrateMatchCount, tvShowAll);
    }
    // Example: with tv_showAll absent, the first four lookups pass, id ends as R.id.tv_showAll,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
