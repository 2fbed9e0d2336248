/*
 * Binds the fragment_basketball_team_info layout, rooted in a ConstraintLayout, to five children:
 * a Guideline, a LoadingLayout, a refresh header, a SmartRefreshLayout and a
 * CustomMatchDetailsWebView. inflate creates the tree and calls bind, which resolves each id under
 * the root in field order. It builds the binding only when all five are found, and otherwise
 * throws with the first missing id's name.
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
import com.evtanix.sports.customview.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBasketballTeamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although a Guideline only positions other views in a ConstraintLayout, it is bound like any
   * other child, so the layout must give it the guideline id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomMatchDetailsWebView webView;

  private FragmentBasketballTeamInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LoadingLayout loadView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomMatchDetailsWebView webView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.loadView = loadView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root ConstraintLayout gets no layout params from its XML
    // attributes during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the ConstraintLayout that bind casts. A
    // true attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_basketball_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballTeamInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Five checks in order from guideline to webView. The first null skips the rest and leaves its
    // id in id for the error message.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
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

      id = R.id.webView;
      // Cast to CustomMatchDetailsWebView on assignment, so the view at webView must be of that
      // class.
      CustomMatchDetailsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check and happens only after all five children were
      // found.
      return new FragmentBasketballTeamInfoBinding((ConstraintLayout) rootView, guideline, loadView,
          refreshHeader, refreshLayout, webView);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
