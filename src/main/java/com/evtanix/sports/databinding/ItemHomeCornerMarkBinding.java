/*
 * Binds the item_home_corner_mark layout, whose root is itself a TextView, so the binding's root
 * and tvCornerMark are one view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evtanix.sports.R;

public final class ItemHomeCornerMarkBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as rootView; setting text here changes the root view.
   */
  public final TextView tvCornerMark;

  private ItemHomeCornerMarkBinding(TextView rootView, TextView tvCornerMark) {
    this.rootView = rootView;
    this.tvCornerMark = tvCornerMark;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemHomeCornerMarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeCornerMarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_home_corner_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeCornerMarkBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; a root that is not a TextView throws ClassCastException.
    TextView tvCornerMark = (TextView) rootView;

    return new ItemHomeCornerMarkBinding(tvCornerMark, tvCornerMark);
  }
}
