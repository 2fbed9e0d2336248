/*
 * Binds the privacy_popup layout, a LinearLayout root with agree, reject and title TextViews and a
 * content view of the project's DiyStyleTextView type. inflate produces the tree, and bind
 * searches for the four ids in a fixed order. It builds the binding only when all four are found;
 * a missing id ends in a NullPointerException naming it.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.DiyStyleTextView;

public final class PrivacyPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final DiyStyleTextView tvContent;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private PrivacyPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull DiyStyleTextView tvContent, @NonNull TextView tvReject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and must be added to a window or container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.privacy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks run in the order tv_agree, tv_content, tv_reject, tv_title; the error reports only
    // the earliest missing one in that order.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The generic lookup is assigned to DiyStyleTextView, so a view with this id of another
      // class raises ClassCastException here instead of returning null.
      DiyStyleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PrivacyPopupBinding((LinearLayout) rootView, tvAgree, tvContent, tvReject,
          tvTitle);
    }
    // Code here runs only after a break, as the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
