/*
 * Binds the custom_notification layout, an image and two text views under a LinearLayout root, to
 * typed fields. inflate creates the layout and passes the root to bind. bind checks that each
 * child exists before it builds the instance, and otherwise throws with the missing view's
 * resource name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class CustomNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFootball;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private CustomNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFootball,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFootball = ivFootball;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the inflated root. parent is
    // used only for layout params. If attachToParent is true, parent has to be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first absent view, checked in the order iv_football, tv_content, tv_title, ends the
    // search and is the only one named in the exception.
    missingId: {
      id = R.id.iv_football;
      ImageView ivFootball = ViewBindings.findChildViewById(rootView, id);
      if (ivFootball == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a LinearLayout. Another type fails this cast with
      // ClassCastException.
      return new CustomNotificationBinding((LinearLayout) rootView, ivFootball, tvContent, tvTitle);
    }
    // Reached only through a break. getResourceName gives a readable form of the failing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
