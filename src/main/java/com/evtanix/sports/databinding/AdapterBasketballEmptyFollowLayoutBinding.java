/*
 * Binds the empty-state layout for basketball follows: a RelativeLayout root that also serves as
 * the container field, holding the ivFingerGif and follow images, a follow label and the ll_follow
 * LinearLayout. inflate creates the layout and hands it to bind, which resolves the four children
 * by ID and either returns a complete binding or throws, naming the first missing ID.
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

/**
 * Java class for view "adapter_basketball_empty_follow_layout.xml"
 */
@SuppressWarnings("all")
public final class AdapterBasketballEmptyFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view, so changes made through constraintEmpty and through getRoot()
   * affect one view.
   */
  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final ImageView ivFingerGif;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvFollow;

  private AdapterBasketballEmptyFollowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull ImageView ivFingerGif,
      @NonNull ImageView ivFollow, @NonNull LinearLayout llFollow, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.ivFingerGif = ivFingerGif;
    this.ivFollow = ivFollow;
    this.llFollow = llFollow;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasketballEmptyFollowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballEmptyFollowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by inflate, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_basketball_empty_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so on a missing child the view stays added to the
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballEmptyFollowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the empty-state container.
      RelativeLayout constraintEmpty = (RelativeLayout) rootView;

      // Unlike the lookups, the root cast above runs before any child is searched, so a root that
      // is not a RelativeLayout throws ClassCastException before id is ever assigned.
      id = R.id.iv_fingerGif;
      ImageView ivFingerGif = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerGif == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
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

      return new AdapterBasketballEmptyFollowLayoutBinding((RelativeLayout) rootView,
          constraintEmpty, ivFingerGif, ivFollow, llFollow, tvFollow);
    }
    // id holds the ID of the first child that failed to resolve; getResourceName converts it into
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
