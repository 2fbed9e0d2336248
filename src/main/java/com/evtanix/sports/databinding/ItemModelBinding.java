/*
 * Inflates item_model through either inflate overload and passes the result to bind, which is also
 * the entry point for a view tree created elsewhere. bind checks the children in a fixed order,
 * stops at the first missing one and throws with its resource name, so a successful binding always
 * has every field set. The children are three image or layout views and five TextViews.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Binds a RelativeLayout root and eight required children found by ID under it.
 */
public final class ItemModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayWinRate;

  @NonNull
  public final TextView introduce;

  /**
   * Declared as AppCompatImageView, while ivImage is a plain ImageView; the layout must use
   * matching types or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView overTime;

  @NonNull
  public final TextView tvSubscription;

  private ItemModelBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayWinRate,
      @NonNull TextView introduce, @NonNull AppCompatImageView ivIcon, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBg, @NonNull TextView modelName, @NonNull TextView overTime,
      @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.dayWinRate = dayWinRate;
    this.introduce = introduce;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.llBg = llBg;
    this.modelName = modelName;
    this.overTime = overTime;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup returned null.
    int id;
    missingId: {
      // Checked first, so if day_win_rate and tv_subscription are both absent the exception names
      // day_win_rate.
      id = R.id.day_win_rate;
      TextView dayWinRate = ViewBindings.findChildViewById(rootView, id);
      if (dayWinRate == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.over_time;
      TextView overTime = ViewBindings.findChildViewById(rootView, id);
      if (overTime == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // All eight children are found before the root cast, so a root of another type fails here
      // with ClassCastException.
      return new ItemModelBinding((RelativeLayout) rootView, dayWinRate, introduce, ivIcon, ivImage,
          llBg, modelName, overTime, tvSubscription);
    }
    // getResourceName yields the package:type/entry name, giving a message ending in id/ll_bg when
    // ll_bg is absent; an ID unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
