/*
 * Wraps R.layout.fragment_more_expert_list: a RelativeLayout root holding two TextViews and a
 * ViewPager2. inflate builds the tree and calls bind, which looks up the three children in field
 * order and only then builds the instance. A missing child makes bind throw NullPointerException
 * with that child's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

public final class FragmentMoreExpertListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFastestRise;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind creates instances. tvFastestRise and tvMostPopular share a type and must
   * stay in this order to match the call in bind.
   */
  private FragmentMoreExpertListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFastestRise, @NonNull TextView tvMostPopular,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tvFastestRise = tvFastestRise;
    this.tvMostPopular = tvMostPopular;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams only; attachToRoot is false so the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_more_expert_list, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind, so a later
    // failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreExpertListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the view that was not found; with three lookups at most one is
    // reported, the first in field order.
    missingId: {
      id = R.id.tv_fastestRise;
      TextView tvFastestRise = ViewBindings.findChildViewById(rootView, id);
      if (tvFastestRise == null) {
        break missingId;
      }

      id = R.id.tv_mostPopular;
      TextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout happens after all lookups and throws ClassCastException
      // for any other root type.
      return new FragmentMoreExpertListBinding((RelativeLayout) rootView, tvFastestRise,
          tvMostPopular, viewPager2);
    }
    // Converts the failing ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
