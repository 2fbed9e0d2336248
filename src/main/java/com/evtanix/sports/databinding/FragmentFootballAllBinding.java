/*
 * Binds the fragment_football_all layout. The inflate overloads create the view tree and pass its
 * root to bind, which resolves six child views by id into final fields. The children are a
 * RecyclerView, a SmartRefreshLayout with a header view, a nested LinearLayoutCompat and two
 * TextViews. Any missing id stops bind with an exception, so any binding that exists has every
 * field set.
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

public final class FragmentFootballAllBinding implements ViewBinding {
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

  private FragmentFootballAllBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentFootballAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so bind receives the layout root; the addView
    // below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_football_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The lookups follow field order, so when several ids are missing only the first is reported.
    // With ll_filtrateTipsLayout present and recyclerView absent, the message names recyclerView
    // even if tv_showAll is also absent.
    missingId: {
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

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new FragmentFootballAllBinding((LinearLayoutCompat) rootView, llFiltrateTipsLayout,
          recyclerView, refreshHeader, refreshLayout, tvFiltrateMatchCount, tvShowAll);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
