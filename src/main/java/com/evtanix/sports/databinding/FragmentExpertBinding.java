/*
 * Holds typed references into the fragment_expert layout: a ConstraintLayout root with a
 * MagicIndicator, a second ConstraintLayout indicatorGroup, an AppCompatImageButton search, a
 * plain View view and a ViewPager2 viewPage. inflate creates the views and delegates to bind. bind
 * resolves the five ids in order and builds the binding only when all of them are found.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExpertBinding implements ViewBinding {
  /**
   * The root is also a ConstraintLayout. bind's cast therefore applies to the top of the layout,
   * while indicatorGroup is a separate view found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout indicatorGroup;

  @NonNull
  public final AppCompatImageButton search;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentExpertBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull ConstraintLayout indicatorGroup, @NonNull AppCompatImageButton search,
      @NonNull View view, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.search = search;
    this.view = view;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root so that bind receives it, while parent still
    // shapes its layout params. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      ConstraintLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.view;
      // view is typed as a plain View, so any widget with this id passes; the lookup fails only if
      // the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new FragmentExpertBinding((ConstraintLayout) rootView, indicator, indicatorGroup,
          search, view, viewPage);
    }
    // This is reached only through a break. For example, with search missing, id is R.id.search
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
