/*
 * Holds typed references to the 21 required child views of the activity_model_detail layout, whose
 * root is a LinearLayout. The children include an agreement block with a checkbox, price and money
 * text views, a payment group, a switch, a SmartRefreshLayout with its header, and a
 * CustomModelWebView. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves every id in a fixed order and either returns a fully populated holder or throws on the
 * first view it cannot find. The holder has no other state or behaviour.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.evtanix.sports.customview.CustomModelWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityModelDetailBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, narrowed to LinearLayout. It stays private and is
   * reached through getRoot so the holder can be used wherever a ViewBinding is expected.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout agreement;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayout constraintInfo;

  @NonNull
  public final Switch imageSwitch;

  @NonNull
  public final AppCompatImageView ivPrice;

  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView pay;

  @NonNull
  public final RelativeLayout payGroup;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView remind;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final CustomModelWebView webview;

  /**
   * The constructor is private and only assigns fields; bind is the only caller, and it passes
   * non-null views exclusively.
   */
  private ActivityModelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout agreement, @NonNull LinearLayout back, @NonNull CheckBox checkbox,
      @NonNull TextView close, @NonNull LinearLayout constraintInfo, @NonNull Switch imageSwitch,
      @NonNull AppCompatImageView ivPrice, @NonNull LinearLayoutCompat llNotice,
      @NonNull TextView open, @NonNull TextView pay, @NonNull RelativeLayout payGroup,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView remind, @NonNull LinearLayout topView, @NonNull TextView tvMoney,
      @NonNull TextView tvNew, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvUnit, @NonNull CustomModelWebView webview) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.checkbox = checkbox;
    this.close = close;
    this.constraintInfo = constraintInfo;
    this.imageSwitch = imageSwitch;
    this.ivPrice = ivPrice;
    this.llNotice = llNotice;
    this.open = open;
    this.pay = pay;
    this.payGroup = payGroup;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.remind = remind;
    this.topView = topView;
    this.tvMoney = tvMoney;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvUnit = tvUnit;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no layout parameters from a
    // parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. This lets the parent's
    // layout parameters apply without the inflater adding the view; the explicit addView does that
    // instead, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_model_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, and each one sets id first. A break therefore leaves
    // id at the first absent view. If both tv_price_unit and webview were missing, only
    // tv_price_unit would be reported, because the search stops there.
    missingId: {
      id = R.id.agreement;
      // findChildViewById searches below rootView, not rootView itself, so none of these ids can
      // match the root.
      ConstraintLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraint_info;
      LinearLayout constraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.image_switch;
      Switch imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.iv_price;
      AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_group;
      RelativeLayout payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      // refresh_header and refreshLayout are separate ids, and both must be present. Absence of
      // either one aborts binding, even though the other refresh view was found.
      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // webview is the last required view. Reaching the return below means all 21 lookups
      // succeeded.
      id = R.id.webview;
      CustomModelWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException instead of a missing-id message.
      return new ActivityModelDetailBinding((LinearLayout) rootView, agreement, back, checkbox,
          close, constraintInfo, imageSwitch, ivPrice, llNotice, open, pay, payGroup, refreshHeader,
          refreshLayout, remind, topView, tvMoney, tvNew, tvPrice, tvPriceUnit, tvUnit, webview);
    }
    // At this point id still holds the failed lookup's value. getResourceName maps it to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // failure surfaces at bind time rather than later, on first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
