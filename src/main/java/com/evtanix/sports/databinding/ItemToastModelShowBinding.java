/*
 * Binds the item_toast_model_show layout: inflate builds the tree, and bind maps its children to
 * typed fields. The root must be a RelativeLayout, and it is stored twice, as the private root and
 * as the public rlBg field, so both refer to the same view. bind searches six ids in order and
 * throws with the first one missing, so a returned binding has every field set.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemToastModelShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout group;

  /**
   * bind does not look this up by id; it assigns the root itself, so rlBg and getRoot() are the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, once every search has succeeded.
   */
  private ItemToastModelShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout group, @NonNull RelativeLayout rlBg, @NonNull TextView tvLeft,
      @NonNull TextView tvName, @NonNull TextView tvRight, @NonNull TextView tvScore,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.group = group;
    this.rlBg = rlBg;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastModelShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastModelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens just below when it is
    // requested.
    View root = inflater.inflate(R.layout.item_toast_model_show, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastModelShowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before each search, so after a break it names the view that was not found. For
    // example, if tv_name is absent, tv_left has already passed and the message names tv_name.
    missingId: {
      id = R.id.group;
      RelativeLayout group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // This cast replaces a lookup, so it records no id and has no break. A root of another type
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView fills both the root slot and, through rlBg, a named field.
      return new ItemToastModelShowBinding((RelativeLayout) rootView, group, rlBg, tvLeft, tvName,
          tvRight, tvScore, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id held in id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
