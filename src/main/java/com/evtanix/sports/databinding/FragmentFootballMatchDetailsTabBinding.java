/*
 * Binds the match-details tab layout to typed references. `inflate` builds the view tree, and
 * `bind` finds the guideline, refresh header, SmartRefreshLayout and web view by id. It returns an
 * object holding them with the root ConstraintLayout, or throws NullPointerException naming the
 * first id not found.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.evtanix.sports.customview.CustomWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFootballMatchDetailsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomWebView webview;

  private FragmentFootballMatchDetailsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomWebView webview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballMatchDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballMatchDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; `root` is the
    // layout's own root, which `bind` expects.
    View root = inflater.inflate(R.layout.fragment_football_match_details_tab, parent, false);
    // A true attachToParent requires a non-null parent, or the `addView` call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballMatchDetailsTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order `guideline`, `refresh_header`, `refreshLayout`, `webview`. For
    // example, if only `webview` is missing, the break leaves `id` at `R.id.webview`, and the
    // message ends with that id's resource name.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.webview;
      CustomWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // four children were found.
      return new FragmentFootballMatchDetailsTabBinding((ConstraintLayout) rootView, guideline,
          refreshHeader, refreshLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
