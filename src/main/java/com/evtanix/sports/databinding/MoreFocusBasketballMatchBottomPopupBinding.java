/*
 * Binds the more_focus_basketball_match_bottom_popup layout, whose LinearLayoutCompat root has
 * four required views below it: a close icon, a CustomClassicsHeader, a SmartRefreshLayout and a
 * RecyclerView. Inflation passes the root to bind. Bind finds the four by id in that order, then
 * builds the binding or throws naming the first absent one.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MoreFocusBasketballMatchBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as CustomClassicsHeader, so the view at R.id.refresh_header must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Exposed with no adapter or layout manager, since bind attaches neither; callers must set both
   * before the list can show items.
   */
  @NonNull
  public final RecyclerView rvFocusMatchList;

  /**
   * Private; bind calls it only once all four children are found.
   */
  private MoreFocusBasketballMatchBottomPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFocusMatchList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvFocusMatchList = rvFocusMatchList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFocusBasketballMatchBottomPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFocusBasketballMatchBottomPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout parameters; attaching, if requested, happens
    // on the next line.
    View root = inflater.inflate(R.layout.more_focus_basketball_match_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFocusBasketballMatchBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // refreshLayout is looked up after refresh_header, so if both are absent the error names
      // refresh_header.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_focusMatchList;
      RecyclerView rvFocusMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvFocusMatchList == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root of another type throws
      // ClassCastException rather than the missing-id message.
      return new MoreFocusBasketballMatchBottomPopupBinding((LinearLayoutCompat) rootView, ivClose,
          refreshHeader, refreshLayout, rvFocusMatchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
