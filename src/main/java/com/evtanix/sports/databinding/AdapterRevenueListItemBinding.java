/*
 * Binds the revenue list row layout, whose root is a RelativeLayout, to five typed fields: an
 * avatar ImageFilterView and four text views. The inflate overloads create the tree from
 * R.layout.adapter_revenue_list_item and pass it to bind. bind looks up each child by ID and
 * builds the binding only if all five exist. Otherwise it throws with the resource name of the
 * first missing one.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterRevenueListItemBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, cast to RelativeLayout, and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvRevenueMoney;

  @NonNull
  public final TextView tvRevenueType;

  /**
   * The constructor is private, so it is called only by bind once every lookup has succeeded.
   */
  private AdapterRevenueListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull TextView tvDate, @NonNull TextView tvFansName,
      @NonNull TextView tvRevenueMoney, @NonNull TextView tvRevenueType) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.tvDate = tvDate;
    this.tvFansName = tvFansName;
    this.tvRevenueMoney = tvRevenueMoney;
    this.tvRevenueType = tvRevenueType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRevenueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root carries no LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRevenueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies LayoutParams, and the addView below
    // attaches by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_revenue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRevenueListItemBinding bind(@NonNull View rootView) {
    // id keeps the ID of the failed lookup after a break, for the error message.
    int id;
    // A break from this block means one required view is missing. Falling through to the return
    // means all five were found.
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fansName;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tv_revenueMoney;
      TextView tvRevenueMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueMoney == null) {
        break missingId;
      }

      id = R.id.tv_revenueType;
      TextView tvRevenueType = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueType == null) {
        break missingId;
      }

      // Throws a ClassCastException if bind receives a root that is not a RelativeLayout.
      return new AdapterRevenueListItemBinding((RelativeLayout) rootView, ifvAvatar, tvDate,
          tvFansName, tvRevenueMoney, tvRevenueType);
    }
    // For example, if tv_revenueMoney is missing, the three lookups before it succeed and the
    // message ends with a name of the form package:id/tv_revenueMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
