/*
 * Holds typed references to the views of the activity_more_expert_list layout. Its LinearLayout
 * root contains a MagicIndicator inside a RelativeLayout group, back and search buttons, and a
 * ViewPager2. Both inflate overloads build the tree and delegate to bind, which requires all five
 * children and builds the holder only when every lookup succeeds.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMoreExpertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout indicatorGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageButton ivSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The constructor is private, so bind is the only way to build an instance with every view
   * present.
   */
  private ActivityMoreExpertListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull RelativeLayout indicatorGroup,
      @NonNull ImageView ivBack, @NonNull AppCompatImageButton ivSearch,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters. If
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_more_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreExpertListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each setting id first, so a break leaves id at the first
    // missing view. If iv_back is absent, id is R.id.iv_back and the iv_search and viewPager2
    // lookups are skipped.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      RelativeLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityMoreExpertListBinding((LinearLayout) rootView, indicator, indicatorGroup,
          ivBack, ivSearch, viewPager2);
    }
    // The failed id is converted to its resource name so the NullPointerException identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
