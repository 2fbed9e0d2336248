/*
 * Binds the views of a placeholder layout: an image, a LinearLayout and two text views under a
 * RelativeLayout root. inflate creates the tree from its layout resource and passes it to bind.
 * bind casts the root, then resolves the four children by ID in order and throws on the first one
 * absent. The root is exposed both through getRoot and as the public constraintEmpty field, and
 * the two refer to the same view.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterFootballEmptyFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final ImageView ivFingerGif;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVs;

  /**
   * Only bind calls this, with rootView passed both as the root and as constraintEmpty, so the two
   * fields always hold one object.
   */
  private AdapterFootballEmptyFollowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull ImageView ivFingerGif,
      @NonNull LinearLayout llFollow, @NonNull TextView tvFollow, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.ivFingerGif = ivFingerGif;
    this.llFollow = llFollow;
    this.tvFollow = tvFollow;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballEmptyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout parameters during inflation; the root is added to it
   * afterwards, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AdapterFootballEmptyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_football_empty_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballEmptyFollowLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource ID.
    int id;
    // The root cast comes first, so a root that is not a RelativeLayout throws ClassCastException
    // before any child lookup and before id is assigned.
    missingId: {
      // The empty-state container is the root view itself.
      RelativeLayout constraintEmpty = (RelativeLayout) rootView;

      id = R.id.iv_fingerGif;
      ImageView ivFingerGif = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerGif == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view, so every argument here is non-null.
      return new AdapterFootballEmptyFollowLayoutBinding((RelativeLayout) rootView,
          constraintEmpty, ivFingerGif, llFollow, tvFollow, tvVs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
