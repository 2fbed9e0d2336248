/*
 * Binds the fragment_model_mian layout, whose root is a ConstraintLayout, to a MagicIndicator, a
 * nested ConstraintLayout and a ViewPager2. The inflate methods produce the view tree and hand it
 * to bind. bind resolves the three ids in order and then builds the binding through the private
 * constructor. If any id is missing, it throws instead of returning a partial binding.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentModelMianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout indicatorGroup;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentModelMianBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ConstraintLayout indicatorGroup,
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
  public static FragmentModelMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, inflate returns the layout root even when parent is given.
    // Attaching is done below, only on request.
    View root = inflater.inflate(R.layout.fragment_model_mian, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelMianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run indicator, indicator_group, view_page. The first one that returns null stops the
    // sequence, and id keeps that view's identifier for the message below.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      // indicatorGroup is a ConstraintLayout nested under the root ConstraintLayout. If the view
      // with this id has another class, the assignment throws ClassCastException.
      ConstraintLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new FragmentModelMianBinding((ConstraintLayout) rootView, indicator, indicatorGroup,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
