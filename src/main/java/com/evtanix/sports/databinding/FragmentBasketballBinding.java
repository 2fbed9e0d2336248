/*
 * Binds the basketball fragment layout to a MagicIndicator, a ViewPager2, the rlFiltrate
 * RelativeLayout, the ivFiltrate image and the tvCount text. inflate builds the tree and calls
 * bind, which resolves each child by ID in field order and throws on the first absent one. getRoot
 * returns the RelativeLayout root.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.fragment_basketball. All 5 child views are required, so an instance
 * never holds a null field.
 */
public final class FragmentBasketballBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MagicIndicator comes from an external library; the view under R.id.indicator must be that
   * class, or bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivFiltrate;

  /**
   * Same class as the root but a separate field; bind finds it by R.id.rl_filtrate, while the root
   * is whatever view is passed in.
   */
  @NonNull
  public final RelativeLayout rlFiltrate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentBasketballBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivFiltrate,
      @NonNull RelativeLayout rlFiltrate, @NonNull TextView tvCount, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFiltrate = ivFiltrate;
    this.rlFiltrate = rlFiltrate;
    this.tvCount = tvCount;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating into parent with attachToRoot false lets parent supply LayoutParams while still
    // returning this layout's root.
    View root = inflater.inflate(R.layout.fragment_basketball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketballBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      AppCompatImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.rl_filtrate;
      RelativeLayout rlFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Last lookup: if only the ViewPager2 is absent, every earlier check passes and the message
      // names R.id.viewPager2.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout means bind rejects any root of another class with
      // ClassCastException, even when all five children were found.
      return new FragmentBasketballBinding((RelativeLayout) rootView, indicator, ivFiltrate,
          rlFiltrate, tvCount, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
