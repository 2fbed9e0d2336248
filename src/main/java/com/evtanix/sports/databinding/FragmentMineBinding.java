/*
 * Gives typed handles to the fragment_mine layout: a RelativeLayout root and sixteen children,
 * among them a GridLayout, a RoundedImageView, an AppCompatImageButton, and several TextView and
 * AppCompatTextView fields. Both inflate overloads build the tree and pass it to bind. bind
 * resolves every child by id in a fixed order and calls the private constructor only once all
 * sixteen are found. A missing id stops bind at that point with a NullPointerException naming the
 * resource, so a returned binding never holds a null field.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the inflated root to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Typed as TextView: bind assigns the lookup result to this type, so the view at iv_wallet must
   * be a TextView or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivWallet;

  /**
   * This and the other ll_ fields apart from llCoin are TextView references, under the same type
   * rule as ivWallet.
   */
  @NonNull
  public final TextView llAboutLayout;

  /**
   * The only ll_ field held as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llCoin;

  @NonNull
  public final TextView llCollectLayout;

  @NonNull
  public final TextView llCustomerServiceLayout;

  @NonNull
  public final TextView llFollowLayout;

  @NonNull
  public final TextView llHideLayout;

  @NonNull
  public final TextView llInviteLayout;

  @NonNull
  public final TextView llMessageLayout;

  @NonNull
  public final TextView llOrderLayout;

  @NonNull
  public final AppCompatImageButton setting;

  /**
   * tvAddDays and tvName are AppCompatTextView while tvMoney is a plain TextView; each lookup is
   * bound to its declared type.
   */
  @NonNull
  public final AppCompatTextView tvAddDays;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, taking the sixteen children in the same order bind looks them up; bind is the sole
   * caller and passes only non-null views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull GridLayout gridLayout,
      @NonNull RoundedImageView ivHead, @NonNull TextView ivWallet, @NonNull TextView llAboutLayout,
      @NonNull LinearLayout llCoin, @NonNull TextView llCollectLayout,
      @NonNull TextView llCustomerServiceLayout, @NonNull TextView llFollowLayout,
      @NonNull TextView llHideLayout, @NonNull TextView llInviteLayout,
      @NonNull TextView llMessageLayout, @NonNull TextView llOrderLayout,
      @NonNull AppCompatImageButton setting, @NonNull AppCompatTextView tvAddDays,
      @NonNull TextView tvMoney, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.ivHead = ivHead;
    this.ivWallet = ivWallet;
    this.llAboutLayout = llAboutLayout;
    this.llCoin = llCoin;
    this.llCollectLayout = llCollectLayout;
    this.llCustomerServiceLayout = llCustomerServiceLayout;
    this.llFollowLayout = llFollowLayout;
    this.llHideLayout = llHideLayout;
    this.llInviteLayout = llInviteLayout;
    this.llMessageLayout = llMessageLayout;
    this.llOrderLayout = llOrderLayout;
    this.setting = setting;
    this.tvAddDays = tvAddDays;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout attributes then have no
    // container to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches here, so root is the inflated
    // top view rather than parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is overwritten before each of the sixteen lookups, and any null result breaks out of this
    // block past the return, leaving id at the failed view. If every view but tv_name is present,
    // fifteen lookups pass and the exception names tv_name; if gridLayout is absent, the first
    // lookup already fails.
    missingId: {
      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.ll_aboutLayout;
      TextView llAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAboutLayout == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_collectLayout;
      TextView llCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCollectLayout == null) {
        break missingId;
      }

      id = R.id.ll_customerServiceLayout;
      TextView llCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_followLayout;
      TextView llFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowLayout == null) {
        break missingId;
      }

      id = R.id.ll_hideLayout;
      TextView llHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHideLayout == null) {
        break missingId;
      }

      id = R.id.ll_inviteLayout;
      TextView llInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInviteLayout == null) {
        break missingId;
      }

      id = R.id.ll_messageLayout;
      TextView llMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMessageLayout == null) {
        break missingId;
      }

      id = R.id.ll_orderLayout;
      TextView llOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageButton setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_addDays;
      AppCompatTextView tvAddDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDays == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups returned views; the arguments follow the
      // constructor's parameter order.
      return new FragmentMineBinding((RelativeLayout) rootView, gridLayout, ivHead, ivWallet,
          llAboutLayout, llCoin, llCollectLayout, llCustomerServiceLayout, llFollowLayout,
          llHideLayout, llInviteLayout, llMessageLayout, llOrderLayout, setting, tvAddDays, tvMoney,
          tvName);
    }
    // The numeric id is converted to its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
