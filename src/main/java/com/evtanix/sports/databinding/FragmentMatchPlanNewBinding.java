/*
 * Wraps the inflated fragment_match_plan_new layout and holds its root LinearLayoutCompat plus
 * three child views as final fields. Either inflate overload builds the view tree and passes it to
 * bind, or bind can be called on a tree that is already inflated. bind looks up each child by id
 * and is the only caller of the private constructor, so every instance holds all three views.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMatchPlanNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView free;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentMatchPlanNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView free, @NonNull MagicIndicator indicator,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.free = free;
    this.indicator = indicator;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchPlanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchPlanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params without attaching.
    // Attaching happens separately below, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_match_plan_new, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchPlanNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves id at the first view not found. Lookups run
    // free, indicator, view_page, and only that first miss is reported.
    missingId: {
      id = R.id.free;
      AppCompatImageView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat, or a ClassCastException is
      // thrown.
      return new FragmentMatchPlanNewBinding((LinearLayoutCompat) rootView, free, indicator,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
