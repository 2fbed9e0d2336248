/*
 * Binds the fragment_football_team_info layout into non-null typed references. The layout has a
 * ConstraintLayout root with a guideline, a loading view, a refresh layout with its header and a
 * web view. inflate builds the tree and passes it to bind, which checks all five children in order
 * and throws for the first one that is absent.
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

public final class FragmentFootballTeamInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so an instance exists only after bind has found each of these five views.
   */
  private FragmentFootballTeamInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFootballTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always gets the layout's own root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_football_team_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballTeamInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found; the
    // return at the end is the only normal exit.
    missingId: {
      // The Guideline is required too, although it only positions other views in a
      // ConstraintLayout; a layout without this id cannot be bound.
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
      CustomMatchDetailsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, the type getRoot returns.
      return new FragmentFootballTeamInfoBinding((ConstraintLayout) rootView, guideline, loadView,
          refreshHeader, refreshLayout, webView);
    }
    // For example, if load_view is missing, the message names load_view, and refresh_header,
    // refreshLayout and webView are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
