/*
 * Binds the fragment_mine_new layout, a LinearLayout root with thirteen required descendant views,
 * to typed final fields. The inflate overloads create the view tree and then delegate to bind.
 * bind resolves every id in a fixed order before it calls the private constructor. As a result, a
 * returned binding never holds a null view, and a layout that lacks any one id fails at bind time
 * rather than later when the field is used.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CircleImageView;
import com.evtanix.sports.R;

public final class FragmentMineNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout checkVersionsGroup;

  @NonNull
  public final LinearLayout feedbackGroup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView ivWallet;

  @NonNull
  public final LinearLayout myBuy;

  @NonNull
  public final LinearLayout planCollection;

  @NonNull
  public final AppCompatImageButton setting;

  @NonNull
  public final LinearLayout shieldManage;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvVersions;

  private FragmentMineNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull LinearLayout checkVersionsGroup, @NonNull LinearLayout feedbackGroup,
      @NonNull CircleImageView ivHead, @NonNull TextView ivWallet, @NonNull LinearLayout myBuy,
      @NonNull LinearLayout planCollection, @NonNull AppCompatImageButton setting,
      @NonNull LinearLayout shieldManage, @NonNull View topView, @NonNull TextView tvMoney,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.checkVersionsGroup = checkVersionsGroup;
    this.feedbackGroup = feedbackGroup;
    this.ivHead = ivHead;
    this.ivWallet = ivWallet;
    this.myBuy = myBuy;
    this.planCollection = planCollection;
    this.setting = setting;
    this.shieldManage = shieldManage;
    this.topView = topView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root. If it were true, the inflater
    // would return parent, and bind would then look for the ids under the wrong view and cast the
    // wrong root.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block label lets any failed lookup jump straight to the error path below with id still
    // naming the view that was not found. For example, if about_us and check_versions_group
    // resolve but feedback_group does not, id holds R.id.feedback_group when the exception is
    // built.
    missingId: {
      id = R.id.about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.check_versions_group;
      LinearLayout checkVersionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionsGroup == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      LinearLayout feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic lookup returns whatever type the variable declares. A view with this id but a
      // different class therefore throws ClassCastException, not the missing-view exception.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_wallet;
      TextView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.my_buy;
      LinearLayout myBuy = ViewBindings.findChildViewById(rootView, id);
      if (myBuy == null) {
        break missingId;
      }

      id = R.id.plan_collection;
      LinearLayout planCollection = ViewBindings.findChildViewById(rootView, id);
      if (planCollection == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageButton setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.shield_manage;
      LinearLayout shieldManage = ViewBindings.findChildViewById(rootView, id);
      if (shieldManage == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Declared as a plain View, so any widget carrying this id is accepted here.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      id = R.id.tv_versions;
      TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvVersions == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new FragmentMineNewBinding((LinearLayout) rootView, aboutUs, checkVersionsGroup,
          feedbackGroup, ivHead, ivWallet, myBuy, planCollection, setting, shieldManage, topView,
          tvMoney, tvName, tvVersions);
    }
    // getResourceName gives the id as package:type/entry text, which makes the exception message
    // name the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
