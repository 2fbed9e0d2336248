/*
 * Wraps a row layout whose RelativeLayout root contains a single TextView, tv_date, giving an
 * adapter a direct handle to it. inflate builds the tree and defers to bind, which is the only
 * path to the private constructor.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterMoreFocusFootballMatchDateItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  private AdapterMoreFocusFootballMatchDateItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreFocusFootballMatchDateItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreFocusFootballMatchDateItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root only takes layout params from parent. The manual
    // addView attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_more_focus_football_match_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreFocusFootballMatchDateItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always reports tv_date. If the root is not a RelativeLayout,
    // bind fails at the cast on the return line instead.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new AdapterMoreFocusFootballMatchDateItemBinding((RelativeLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
