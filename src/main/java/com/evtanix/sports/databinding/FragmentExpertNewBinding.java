/*
 * Binds the nine child views of fragment_expert_new, whose root is a ConstraintLayout, to final
 * fields. Both inflate methods end in bind, which looks up each id in order and throws naming the
 * first one missing. Otherwise bind builds the binding, which then keeps those references
 * unchanged.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

public final class FragmentExpertNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout here, while the indicator_group id in fragment_expert_ranking binds
   * as LinearLayoutCompat. Code written against one binding's field therefore cannot assume the
   * other's type.
   */
  @NonNull
  public final ConstraintLayout indicatorGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatImageButton search;

  @NonNull
  public final TextView tvBasketball;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final TextView tvSubscribed;

  /**
   * A plain View under the id view, so only View methods apply without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentExpertNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout indicatorGroup, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull AppCompatImageButton search,
      @NonNull TextView tvBasketball, @NonNull TextView tvFootball,
      @NonNull TextView tvSubscribed, @NonNull View view, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.indicatorGroup = indicatorGroup;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.search = search;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.tvSubscribed = tvSubscribed;
    this.view = view;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params, but never attaches during inflate,
    // so root is the layout's own top view. When attachToParent is true, the next step adds root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_expert_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups stop at the first failure in the order indicator_group through view_page, and id
    // keeps that view's id for the message.
    missingId: {
      id = R.id.indicator_group;
      ConstraintLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatImageButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_basketball;
      TextView tvBasketball = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketball == null) {
        break missingId;
      }

      id = R.id.tv_football;
      TextView tvFootball = ViewBindings.findChildViewById(rootView, id);
      if (tvFootball == null) {
        break missingId;
      }

      id = R.id.tv_subscribed;
      TextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new FragmentExpertNewBinding((ConstraintLayout) rootView, indicatorGroup, ivBack,
          llTitle, search, tvBasketball, tvFootball, tvSubscribed, view, viewPage);
    }
    // For example, when the pager is absent the message ends in id/view_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
