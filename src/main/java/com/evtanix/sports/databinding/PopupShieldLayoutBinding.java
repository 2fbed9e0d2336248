/*
 * Binds the popup_shield_layout layout, a FrameLayout root with an image view and a LinearLayout,
 * to typed fields. inflate creates the tree, and bind finds img_bg then ll_max. It builds the
 * binding only if both exist and otherwise throws with the missing name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class PopupShieldLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout llMax;

  private PopupShieldLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull LinearLayout llMax) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llMax = llMax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.popup_shield_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShieldLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If img_bg is present but ll_max is not, the first lookup passes, id is set to R.id.ll_max,
    // and the second break leaves the block with that id.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_max;
      LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
      if (llMax == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a FrameLayout.
      return new PopupShieldLayoutBinding((FrameLayout) rootView, imgBg, llMax);
    }
    // getResourceName gives the id's full package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
