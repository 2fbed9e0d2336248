/*
 * Gives typed access to the ten required child views of an item_exper_shuekd_manage tree with a
 * RelativeLayout root. Both inflate overloads inflate the layout and hand the root to bind, which
 * searches below it for each id in order and constructs the object only after every view is found.
 * A missing view aborts binding with an exception naming its id, so callers never see a
 * half-filled instance.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

/**
 * Binding for R.layout.item_exper_shuekd_manage, with a RelativeLayout root and ten required
 * child views.
 */
public final class ItemExperShuekdManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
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
  public final TextView tvCancelHide;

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
   * Seven TextView parameters follow each other. Reordering them in the call below compiles silently
   * but binds the wrong views.
   */
  private ItemExperShuekdManageBinding(@NonNull RelativeLayout rootView, @NonNull View divide,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivNew,
      @NonNull TextView tvAbstract, @NonNull TextView tvCancelHide, @NonNull TextView tvFans,
      @NonNull TextView tvLabels, @NonNull TextView tvName, @NonNull TextView tvPlanCount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divide = divide;
    this.ivHead = ivHead;
    this.ivNew = ivNew;
    this.tvAbstract = tvAbstract;
    this.tvCancelHide = tvCancelHide;
    this.tvFans = tvFans;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPlanCount = tvPlanCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExperShuekdManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching it; the caller adds getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExperShuekdManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, so the inflater returns the
    // RelativeLayout root that bind casts, not parent; the view is then added to parent by hand,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_exper_shuekd_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExperShuekdManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so the value left after a break is the one not found.
      // With tv_fans absent, the search stops there and tv_labels through tv_time are never looked
      // up.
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

      // The resource id is tv_cancelHide, with camel case after the prefix unlike its snake-case
      // neighbours; the reference has to match the layout's id exactly.
      id = R.id.tv_cancelHide;
      TextView tvCancelHide = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHide == null) {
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

      // Raises ClassCastException if the view given to bind is not a RelativeLayout.
      return new ItemExperShuekdManageBinding((RelativeLayout) rootView, divide, ivHead, ivNew,
          tvAbstract, tvCancelHide, tvFans, tvLabels, tvName, tvPlanCount, tvTime);
    }
    // The message carries the full resource name in package:id/entry form, for example ending in
    // id/tv_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
