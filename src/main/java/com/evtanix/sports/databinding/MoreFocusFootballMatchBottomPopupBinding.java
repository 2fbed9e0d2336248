/*
 * Holds typed references to the views of the more_focus_football_match_bottom_popup layout, so
 * callers skip repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves the ivClose image, the refresh header, the SmartRefreshLayout and the RecyclerView by
 * id, and only then builds the instance, so every public field is set once and is never null.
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

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class MoreFocusFootballMatchBottomPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFocusMatchList;

  private MoreFocusFootballMatchBottomPopupBinding(@NonNull LinearLayoutCompat rootView,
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
  public static MoreFocusFootballMatchBottomPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFocusFootballMatchBottomPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build fitting layout params for the root.
    // Attaching is done by hand below, so bind always gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.more_focus_football_match_bottom_popup, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFocusFootballMatchBottomPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed, which
    // skips the constructor.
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

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new MoreFocusFootballMatchBottomPopupBinding((LinearLayoutCompat) rootView, ivClose,
          refreshHeader, refreshLayout, rvFocusMatchList);
    }
    // getResourceName turns the int id into its resource name, so the message carries the readable
    // id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
