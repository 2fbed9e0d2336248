/*
 * Binds the activity_main layout, rooted in a RelativeLayout, to ten typed child views, among them
 * two separate ViewPager2 instances, a RecyclerView, a Button and the app's NavigationBar. inflate
 * creates the tree from the layout and delegates to bind. bind looks up each id in turn and builds
 * the object only when all of them are found. The binding holds only view references, set once in
 * the private constructor and never reassigned.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.NavigationBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final AppCompatImageView img;

  /**
   * R.id.indicator is one app-wide constant that the football team and expert bindings also look
   * up; here it resolves only inside activity_main's own tree.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llFootballPopupLayout;

  @NonNull
  public final LinearLayout llNavigationLayout;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RecyclerView rvFootballPopupList;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Distinct from viewPage: the two pagers come from separate ids, view_page and viewpager2, so
   * code must pick the right field for each pager.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTest,
      @NonNull AppCompatImageView img, @NonNull MagicIndicator indicator,
      @NonNull LinearLayout llFootballPopupLayout, @NonNull LinearLayout llNavigationLayout,
      @NonNull NavigationBar navigationBar, @NonNull RecyclerView rvFootballPopupList,
      @NonNull View view, @NonNull ViewPager2 viewPage, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.img = img;
    this.indicator = indicator;
    this.llFootballPopupLayout = llFootballPopupLayout;
    this.llNavigationLayout = llNavigationLayout;
    this.navigationBar = navigationBar;
    this.rvFootballPopupList = rvFootballPopupList;
    this.view = view;
    this.viewPage = viewPage;
    this.viewpager2 = viewpager2;
  }

  /**
   * Typed as RelativeLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params during inflation. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten ids must be present under rootView, including btn_test and the popup list; removing
   * any of them from the layout makes every call throw.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      // Lookup order decides which id is reported. If btn_test and view_page are both missing, the
      // message names btn_test because it is checked first.
      id = R.id.btn_test;
      // Each assignment casts the found view to the field's type. A layout change that gives one
      // of these ids a different widget class therefore throws ClassCastException rather than
      // producing the missing-id message.
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_footballPopupLayout;
      LinearLayout llFootballPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFootballPopupLayout == null) {
        break missingId;
      }

      id = R.id.ll_navigationLayout;
      LinearLayout llNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationLayout == null) {
        break missingId;
      }

      id = R.id.navigationBar;
      NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.rv_footballPopupList;
      RecyclerView rvFootballPopupList = ViewBindings.findChildViewById(rootView, id);
      if (rvFootballPopupList == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other root class fails this cast.
      return new ActivityMainBinding((RelativeLayout) rootView, btnTest, img, indicator,
          llFootballPopupLayout, llNavigationLayout, navigationBar, rvFootballPopupList, view,
          viewPage, viewpager2);
    }
    // Converts the int id into its package:id/name resource name, so the message names the layout
    // id, for example ending in id/rv_footballPopupList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
