/*
 * Binds the competition-filter screen's layout to three typed child views and its
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind, which either resolves
 * every ID and returns an immutable binding or throws a NullPointerException naming the first ID
 * it could not find.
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

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFootballCompetitionFiltrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llBackLayout;

  /**
   * Must match the class of the viewPager2 element in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityFootballCompetitionFiltrateBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityFootballCompetitionFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballCompetitionFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the returned view is the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_football_competition_filtrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballCompetitionFiltrateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in the order indicator, back layout, pager, and only the first missing one is
    // named in the exception.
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

      // A root that is not a LinearLayoutCompat passes all three lookups and only fails here with
      // ClassCastException.
      return new ActivityFootballCompetitionFiltrateBinding((LinearLayoutCompat) rootView,
          indicator, llBackLayout, viewPager2);
    }
    // Resolves the failing integer ID to its package:type/entry name for the message; an ID
    // unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
