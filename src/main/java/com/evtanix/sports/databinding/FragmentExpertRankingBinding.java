/*
 * Binds fragment_expert_ranking's MagicIndicator, its LinearLayoutCompat group and a ViewPager2 to
 * final fields under a ConstraintLayout root. Each inflate method ends in bind, which finds the
 * three views by id in order. It then either builds the binding or throws naming the first view
 * that is absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExpertRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MagicIndicator comes from an outside library. The binding only stores it, and the caller must
   * connect it to viewPage.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayoutCompat indicatorGroup;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentExpertRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull LinearLayoutCompat indicatorGroup,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so root is the layout's top
    // view. When attachToParent is true, parent must be non-null for the add that follows.
    View root = inflater.inflate(R.layout.fragment_expert_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertRankingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run indicator, then indicator_group, then view_page. If both indicator and view_page
    // are absent, only indicator is reported.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      LinearLayoutCompat indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException for a root of any other type.
      return new FragmentExpertRankingBinding((ConstraintLayout) rootView, indicator,
          indicatorGroup, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
