/*
 * Wraps an inflated about-screen layout and gives typed access to its views. Callers either pass a
 * LayoutInflater to inflate(), which inflates the layout, optionally attaches it to a parent and
 * hands the root to bind(), or call bind() directly on a view tree they already have. bind() looks
 * up each required view by id in a fixed order. It stops at the first missing one and throws with
 * that id's resource name, so a binding is only ever built with every field non-null.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;

/**
 * Instances are immutable holders: all fields are final and are set once in the private
 * constructor, which only bind() calls.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() so the ViewBinding interface can return the
   * layout's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ConstraintLayout checkVersionsGroup;

  @NonNull
  public final ConstraintLayout constraintFeedback;

  @NonNull
  public final ConstraintLayout customerServiceGroup;

  @NonNull
  public final ConstraintLayout feedbackGroup;

  @NonNull
  public final TextView icp;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final AppCompatImageView ivCheckVersionsNext;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivPri;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Refers to the same object as rootView, because bind() fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as a plain View, so callers can only use base View methods on it without casting.
   */
  @NonNull
  public final View newVersions;

  @NonNull
  public final ConstraintLayout privacyGroup;

  @NonNull
  public final ConstraintLayout sdkGroup;

  @NonNull
  public final TextView tvCheckVersions;

  @NonNull
  public final TextView tvVersions;

  @NonNull
  public final ConstraintLayout userAgreementGroup;

  /**
   * Takes views that bind() has already resolved and null-checked, and only stores them. Argument
   * order must match the field list exactly, since several parameters share a type and a swap
   * would still compile.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TitleBar bar, @NonNull ConstraintLayout checkVersionsGroup,
      @NonNull ConstraintLayout constraintFeedback, @NonNull ConstraintLayout customerServiceGroup,
      @NonNull ConstraintLayout feedbackGroup, @NonNull TextView icp,
      @NonNull ImageView imgFeedback, @NonNull ImageView imgUpdate,
      @NonNull AppCompatImageView ivCheckVersionsNext, @NonNull ImageView ivMine,
      @NonNull ImageView ivOther, @NonNull ImageView ivPri, @NonNull AppCompatImageView logo,
      @NonNull ConstraintLayout main, @NonNull View newVersions,
      @NonNull ConstraintLayout privacyGroup, @NonNull ConstraintLayout sdkGroup,
      @NonNull TextView tvCheckVersions, @NonNull TextView tvVersions,
      @NonNull ConstraintLayout userAgreementGroup) {
    this.rootView = rootView;
    this.appName = appName;
    this.bar = bar;
    this.checkVersionsGroup = checkVersionsGroup;
    this.constraintFeedback = constraintFeedback;
    this.customerServiceGroup = customerServiceGroup;
    this.feedbackGroup = feedbackGroup;
    this.icp = icp;
    this.imgFeedback = imgFeedback;
    this.imgUpdate = imgUpdate;
    this.ivCheckVersionsNext = ivCheckVersionsNext;
    this.ivMine = ivMine;
    this.ivOther = ivOther;
    this.ivPri = ivPri;
    this.logo = logo;
    this.main = main;
    this.newVersions = newVersions;
    this.privacyGroup = privacyGroup;
    this.sdkGroup = sdkGroup;
    this.tvCheckVersions = tvCheckVersions;
    this.tvVersions = tvVersions;
    this.userAgreementGroup = userAgreementGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind(), whether or not it has been attached to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent LayoutParams to apply to until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // Attaching is done by hand below, which keeps bind() receiving the correct view in both
    // cases.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block gives a single exit for failures: any break skips the final return and
    // falls through to the exception, with id still holding the id that was not found.
    missingId: {
      id = R.id.app_name;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing with this id is found.
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.check_versions_group;
      ConstraintLayout checkVersionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionsGroup == null) {
        break missingId;
      }

      id = R.id.constraint_feedback;
      ConstraintLayout constraintFeedback = ViewBindings.findChildViewById(rootView, id);
      if (constraintFeedback == null) {
        break missingId;
      }

      id = R.id.customer_service_group;
      ConstraintLayout customerServiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceGroup == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      ConstraintLayout feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.icp;
      TextView icp = ViewBindings.findChildViewById(rootView, id);
      if (icp == null) {
        break missingId;
      }

      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.iv_check_versions_next;
      AppCompatImageView ivCheckVersionsNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckVersionsNext == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_pri;
      ImageView ivPri = ViewBindings.findChildViewById(rootView, id);
      if (ivPri == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Not looked up, because the child search would never match the root itself. The cast throws
      // ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout, and id is left unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.new_versions;
      View newVersions = ViewBindings.findChildViewById(rootView, id);
      if (newVersions == null) {
        break missingId;
      }

      id = R.id.privacy_group;
      ConstraintLayout privacyGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacyGroup == null) {
        break missingId;
      }

      id = R.id.sdk_group;
      ConstraintLayout sdkGroup = ViewBindings.findChildViewById(rootView, id);
      if (sdkGroup == null) {
        break missingId;
      }

      id = R.id.tv_check_versions;
      TextView tvCheckVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersions == null) {
        break missingId;
      }

      id = R.id.tv_versions;
      TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvVersions == null) {
        break missingId;
      }

      id = R.id.user_agreement_group;
      ConstraintLayout userAgreementGroup = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementGroup == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here, so rootView and
      // main end up as the same object.
      return new ActivityAboutBinding((ConstraintLayout) rootView, appName, bar, checkVersionsGroup,
          constraintFeedback, customerServiceGroup, feedbackGroup, icp, imgFeedback, imgUpdate,
          ivCheckVersionsNext, ivMine, ivOther, ivPri, logo, main, newVersions, privacyGroup,
          sdkGroup, tvCheckVersions, tvVersions, userAgreementGroup);
    }
    // id holds the first id whose lookup failed. For example, if app_name is found but bar is not,
    // the loop breaks right after id is set to R.id.bar, so the message names bar's resource
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
