/*
 * Turns the activity_settting layout into one immutable object holding typed references to its
 * root and twenty-one required descendants, among them a TitleBar, a CardView and a
 * RoundedImageView. inflate builds the tree and passes its root to bind. bind looks each ID up in
 * declaration order and calls the private constructor only when every one is found. Any missing ID
 * ends the lookups and raises a NullPointerException naming that ID. The root must be a plain
 * LinearLayout.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, so code that handles bindings generically can reach the layout's root
 * through getRoot.
 */
public final class ActivitySetttingBinding implements ViewBinding {
  /**
   * The inflated root itself; it is private, and getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so a binding always refers to
   * the tree it was built from; rebinding means calling bind or inflate again.
   */
  @NonNull
  public final TitleBar bar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivBindExpertNextArrow;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llAccountId;

  @NonNull
  public final LinearLayout llBindExpertLayout;

  @NonNull
  public final LinearLayout llDepartmentLayout;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llInvitationCodeLayout;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout logoutGroup;

  @NonNull
  public final LinearLayout phoneGroup;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvIdType;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private: bind is the one caller, and it passes only views it has already found non-null.
   */
  private ActivitySetttingBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
      @NonNull CardView cardView, @NonNull AppCompatImageView ivBindExpertNextArrow,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llAccountId,
      @NonNull LinearLayout llBindExpertLayout, @NonNull LinearLayout llDepartmentLayout,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llInvitationCodeLayout,
      @NonNull LinearLayout llNick, @NonNull TextView login, @NonNull LinearLayout logoutGroup,
      @NonNull LinearLayout phoneGroup, @NonNull TextView tvAccountId, @NonNull TextView tvCopy,
      @NonNull TextView tvDepartment, @NonNull TextView tvExpertName, @NonNull TextView tvIdType,
      @NonNull TextView tvInvitationCode, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.bar = bar;
    this.cardView = cardView;
    this.ivBindExpertNextArrow = ivBindExpertNextArrow;
    this.ivHead = ivHead;
    this.llAccountId = llAccountId;
    this.llBindExpertLayout = llBindExpertLayout;
    this.llDepartmentLayout = llDepartmentLayout;
    this.llImg = llImg;
    this.llInvitationCodeLayout = llInvitationCodeLayout;
    this.llNick = llNick;
    this.login = login;
    this.logoutGroup = logoutGroup;
    this.phoneGroup = phoneGroup;
    this.tvAccountId = tvAccountId;
    this.tvCopy = tvCopy;
    this.tvDepartment = tvDepartment;
    this.tvExpertName = tvExpertName;
    this.tvIdType = tvIdType;
    this.tvInvitationCode = tvInvitationCode;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than plain View, so callers get its layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only lends layout parameters to the root.
    View root = inflater.inflate(R.layout.activity_settting, parent, false);
    // Adding is done by hand instead, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves id pointing at the view that was
    // not found. findChildViewById returns null when no descendant has the ID.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The IDs mix underscores and camelCase parts, and each lookup must use the exact resource
      // ID from the layout, not the field name.
      id = R.id.iv_bindExpertNextArrow;
      AppCompatImageView ivBindExpertNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBindExpertNextArrow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // The generic lookup is cast to the declared type, so a view with this ID but of another
      // class throws ClassCastException rather than being stored.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_accountId;
      LinearLayout llAccountId = ViewBindings.findChildViewById(rootView, id);
      if (llAccountId == null) {
        break missingId;
      }

      id = R.id.ll_bindExpertLayout;
      LinearLayout llBindExpertLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBindExpertLayout == null) {
        break missingId;
      }

      id = R.id.ll_departmentLayout;
      LinearLayout llDepartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_invitationCodeLayout;
      LinearLayout llInvitationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInvitationCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logout_group;
      LinearLayout logoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (logoutGroup == null) {
        break missingId;
      }

      id = R.id.phone_group;
      LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.tv_accountId;
      TextView tvAccountId = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_expertName;
      TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_idType;
      TextView tvIdType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdType == null) {
        break missingId;
      }

      id = R.id.tv_invitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup. Order matters only for reporting: if both ll_nick and tv_phone
      // are absent, the exception names ll_nick because that check comes first.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySetttingBinding((LinearLayout) rootView, bar, cardView,
          ivBindExpertNextArrow, ivHead, llAccountId, llBindExpertLayout, llDepartmentLayout, llImg,
          llInvitationCodeLayout, llNick, login, logoutGroup, phoneGroup, tvAccountId, tvCopy,
          tvDepartment, tvExpertName, tvIdType, tvInvitationCode, tvName, tvPhone);
    }
    // Converts the numeric ID into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the missing ID's name; this point is reached only
    // when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
