/*
 * Inflates or binds the item_my_buy_model layout, holding its LinearLayoutCompat root with one
 * ImageView and six TextViews found by ID. Both inflate overloads build the tree and pass it to
 * bind, which can also be used on a tree inflated elsewhere. bind checks the children in a fixed
 * order and either returns a binding with all seven set or throws a NullPointerException naming
 * the first missing ID.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemMyBuyModelBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayoutCompat type, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvAvailablePeriod;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemMyBuyModelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgStatus, @NonNull TextView tvAvailablePeriod,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPlanId,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvAvailablePeriod = tvAvailablePeriod;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPlanId = tvPlanId;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so addView does the attaching; attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_my_buy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBuyModelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      // Lookup order decides the reported ID: with img_status and tv_time both absent, the message
      // names img_status.
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_availablePeriod;
      TextView tvAvailablePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePeriod == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_planId;
      TextView tvPlanId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanId == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast follows all seven successful lookups; a root of another type throws
      // ClassCastException here.
      return new ItemMyBuyModelBinding((LinearLayoutCompat) rootView, imgStatus, tvAvailablePeriod,
          tvContent, tvName, tvPlanId, tvPrice, tvTime);
    }
    // getResourceName maps the int ID to its package:type/entry name; an ID unknown to these
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
