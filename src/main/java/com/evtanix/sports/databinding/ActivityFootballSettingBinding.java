/*
 * Gives typed access to the football settings screen's views: inflate creates the view tree from
 * the layout and passes the root to bind, which resolves the indicator, back layout and ViewPager2
 * by ID in that order and fails on the first one that is absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.activity_football_setting. All 3 child views are required, so an
 * instance never holds a null field.
 */
public final class ActivityFootballSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityFootballSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayout llBackLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llBackLayout = llBackLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent set layout params without attaching;
    // attaching, if requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_football_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true causes a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballSettingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips construction and leaves id set to the lookup that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_backLayout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView must be a LinearLayoutCompat or the
      // cast throws ClassCastException.
      return new ActivityFootballSettingBinding((LinearLayoutCompat) rootView, indicator,
          llBackLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partially
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
