/*
 * Binds the share_bottom_popup layout, a LinearLayoutCompat root with a close icon and four
 * LinearLayout share entries, to typed public fields. The inflate overloads create the tree and
 * hand its root to bind, which checks the five ids in order. bind returns a binding holding them
 * all, or throws a NullPointerException naming the first one missing.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ShareBottomPopupBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout shareCopy;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareSocial;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * Only bind builds instances, and only after all five lookups returned non-null views.
   */
  private ShareBottomPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout shareCopy,
      @NonNull LinearLayout shareQq, @NonNull LinearLayout shareSocial,
      @NonNull LinearLayout shareWx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.shareCopy = shareCopy;
    this.shareQq = shareQq;
    this.shareSocial = shareSocial;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and gets no LayoutParams from a container; the
    // caller places getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, not the parent,
    // which bind needs; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.share_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The check order is iv_close, share_copy, share_qq, share_social, share_wx; when several are
    // missing, the message names the earliest of these.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.share_copy;
      LinearLayout shareCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareCopy == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_social;
      LinearLayout shareSocial = ViewBindings.findChildViewById(rootView, id);
      if (shareSocial == null) {
        break missingId;
      }

      id = R.id.share_wx;
      LinearLayout shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // ClassCastException results here if bind is handed a root that is not a LinearLayoutCompat.
      return new ShareBottomPopupBinding((LinearLayoutCompat) rootView, ivClose, shareCopy,
          shareQq, shareSocial, shareWx);
    }
    // Reached only by a break, with id still set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
