/*
 * Binds the item_search_expert layout. bind collects nine child views under a ConstraintLayout
 * root into public final fields: a plain View, two image views and six TextViews. The inflate
 * overloads inflate the layout, optionally attach it to a parent, and delegate to bind. Both entry
 * points therefore enforce the same rule: all nine views exist, or an exception names the first
 * one found absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CircleImageView;
import com.evtanix.sports.R;

public final class ItemSearchExpertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get just the base View API for it.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind invokes it once all nine lookups have succeeded.
   */
  private ItemSearchExpertBinding(@NonNull ConstraintLayout rootView, @NonNull View divide,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivNew,
      @NonNull TextView tvAbstract, @NonNull TextView tvFans, @NonNull TextView tvLabels,
      @NonNull TextView tvName, @NonNull TextView tvPlanCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divide = divide;
    this.ivHead = ivHead;
    this.ivNew = ivNew;
    this.tvAbstract = tvAbstract;
    this.tvFans = tvFans;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPlanCount = tvPlanCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ItemSearchExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view the item root itself, which bind
    // searches and casts. If a parent is given, it only supplies layout params.
    View root = inflater.inflate(R.layout.item_search_expert, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which view the error names when several are missing. With both tv_fans
   * and tv_name absent, the search stops at tv_fans and reports that one.
   */
  @NonNull
  public static ItemSearchExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_new;
      AppCompatImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_count;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemSearchExpertBinding((ConstraintLayout) rootView, divide, ivHead, ivNew,
          tvAbstract, tvFans, tvLabels, tvName, tvPlanCount, tvTime);
    }
    // getResourceName turns the failing id into its name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
