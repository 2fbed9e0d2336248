/*
 * Maps the fragment_basketball_match_result layout onto typed fields: a LinearLayoutCompat root
 * with an AppCompatImageButton btCalendar, a MagicIndicator, a RecyclerView, a
 * CustomClassicsHeader and a SmartRefreshLayout. inflate turns the layout into views and passes
 * the root to bind. bind resolves all five ids in order. It either returns a binding whose final
 * fields never change or throws naming the first id it could not find.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBasketballMatchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton btCalendar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBasketballMatchResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton btCalendar, @NonNull MagicIndicator indicator,
      @NonNull RecyclerView recyclerView, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, because inflating with true
    // would return parent instead of the layout root that bind casts. When it is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_basketball_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballMatchResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last searched for, so after a break it is the missing one. For
    // example, with bt_calendar present but indicator absent, getResourceName(R.id.indicator) goes
    // into the message.
    missingId: {
      id = R.id.bt_calendar;
      AppCompatImageButton btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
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

      // This line is reached only when all five lookups returned non-null, which the @NonNull
      // fields rely on.
      return new FragmentBasketballMatchResultBinding((LinearLayoutCompat) rootView, btCalendar,
          indicator, recyclerView, refreshHeader, refreshLayout);
    }
    // The resource name, of the form package:id/entry, lets the exception point at the layout
    // entry rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
