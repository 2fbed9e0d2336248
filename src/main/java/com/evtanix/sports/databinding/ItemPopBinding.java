/*
 * Binds the item_pop layout. bind finds four child views under a LinearLayout root, among them a
 * CardView and an ExpertSubscriptionView, and stores them in public final fields. The inflate
 * overloads build the tree and pass its root to bind. A returned instance holds all four views,
 * because a missing one ends binding with an exception that names it.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.view.ExpertSubscriptionView;

public final class ItemPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView iv;

  @NonNull
  public final CardView jumpViewLayout;

  @NonNull
  public final ExpertSubscriptionView subscriptionGroup;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after all four views were found.
   */
  private ItemPopBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView iv,
      @NonNull CardView jumpViewLayout, @NonNull ExpertSubscriptionView subscriptionGroup,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.jumpViewLayout = jumpViewLayout;
    this.subscriptionGroup = subscriptionGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the item root. A given parent only supplies
    // layout params, and attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv and jump_view_layout exist but subscription_group does not, the block is
   * left with id set to R.id.subscription_group, and tv_name is never searched.
   */
  @NonNull
  public static ItemPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.jump_view_layout;
      CardView jumpViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpViewLayout == null) {
        break missingId;
      }

      id = R.id.subscription_group;
      ExpertSubscriptionView subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new ItemPopBinding((LinearLayout) rootView, iv, jumpViewLayout, subscriptionGroup,
          tvName);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
