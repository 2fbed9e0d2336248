/*
 * Gives typed access to the fragment_basketball_match_details_tab layout: a ConstraintLayout root
 * with a Guideline, a CustomClassicsHeader, a SmartRefreshLayout and a CustomMatchDetailsWebView.
 * Inflation ends in bind, which resolves these four ids in order and constructs the object only
 * when all of them are found.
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
import com.evtanix.sports.customview.CustomMatchDetailsWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasketballMatchDetailsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomMatchDetailsWebView webview;

  private FragmentBasketballMatchDetailsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomMatchDetailsWebView webview) {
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
  public static FragmentBasketballMatchDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballMatchDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root instead of the parent.
    // bind needs that root, and attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_basketball_match_details_tab, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballMatchDetailsTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Even the Guideline must be present. A null here breaks out at once, and the exception
      // names guideline before the web view is ever looked up.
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
      CustomMatchDetailsWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; the four children are
      // confirmed non-null here.
      return new FragmentBasketballMatchDetailsTabBinding((ConstraintLayout) rootView, guideline,
          refreshHeader, refreshLayout, webview);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    // This path always ends in a thrown NullPointerException and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
