/*
 * Binds the activity_mine_expert_order layout, a LinearLayout root, to five typed children: a
 * MagicIndicator, two ImageViews, a RelativeLayout and a ViewPager2. inflate creates the tree and
 * passes it to bind. bind looks up the five ids in a fixed order and constructs the binding only
 * if all are present. Fields are final references assigned once, and the class holds no other
 * state.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineExpertOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBackLayout;

  /**
   * Found by R.id.viewPage2, not the view_page2 id used by the football team binding; the plan and
   * search bindings share this id.
   */
  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityMineExpertOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivFiltrate, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout rlBackLayout, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFiltrate = ivFiltrate;
    this.ivSearch = ivSearch;
    this.rlBackLayout = rlBackLayout;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineExpertOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineExpertOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while
    // attaching is left to addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_mine_expert_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineExpertOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      // indicator is checked first, so it is the id reported whenever it is missing along with
      // later ones. For example, missing indicator and iv_search yields indicator.
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires the layout root
      // to be a LinearLayout.
      return new ActivityMineExpertOrderBinding((LinearLayout) rootView, indicator, ivFiltrate,
          ivSearch, rlBackLayout, viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
