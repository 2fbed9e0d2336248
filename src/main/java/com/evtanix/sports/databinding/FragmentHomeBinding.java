/*
 * Gives typed access to the views of the fragment_home layout: a LinearLayoutCompat root and
 * twelve children found by id. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up every child before calling the private constructor, so an instance only
 * exists once all twelve references are non-null. If any id is absent, bind throws a
 * NullPointerException naming that resource instead of returning a partial binding.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and read through getRoot; its static type comes from the cast in bind, so the layout's
   * top element must be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ConstraintLayout indicatorGroup;

  @NonNull
  public final ImageView ivBasketball;

  @NonNull
  public final ImageView ivFootball;

  @NonNull
  public final RelativeLayout rlBasketballLayout;

  @NonNull
  public final RelativeLayout rlFootballLayout;

  @NonNull
  public final RelativeLayout rlSettingLayout;

  @NonNull
  public final AppCompatImageButton search;

  @NonNull
  public final TextView tvBasketball;

  @NonNull
  public final TextView tvFootball;

  /**
   * viewPage and viewPager2 are two distinct ViewPager2 views, resolved from the separate ids
   * view_page and viewPager2.
   */
  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator indicator, @NonNull ConstraintLayout indicatorGroup,
      @NonNull ImageView ivBasketball, @NonNull ImageView ivFootball,
      @NonNull RelativeLayout rlBasketballLayout, @NonNull RelativeLayout rlFootballLayout,
      @NonNull RelativeLayout rlSettingLayout, @NonNull AppCompatImageButton search,
      @NonNull TextView tvBasketball, @NonNull TextView tvFootball, @NonNull ViewPager2 viewPage,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.ivBasketball = ivBasketball;
    this.ivFootball = ivFootball;
    this.rlBasketballLayout = rlBasketballLayout;
    this.rlFootballLayout = rlFootballLayout;
    this.rlSettingLayout = rlSettingLayout;
    this.search = search;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.viewPage = viewPage;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so layout
    // attributes on the root element take no effect until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting LayoutParams, while false keeps it from
    // attaching, so the call returns the inflated root rather than parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, and a failed lookup breaks out of this labelled block
    // and skips the return, so after the block id holds the id that failed. For example, if
    // indicator is found but indicator_group is not, the second break fires with id equal to
    // R.id.indicator_group.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      ConstraintLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.iv_basketball;
      ImageView ivBasketball = ViewBindings.findChildViewById(rootView, id);
      if (ivBasketball == null) {
        break missingId;
      }

      id = R.id.iv_football;
      ImageView ivFootball = ViewBindings.findChildViewById(rootView, id);
      if (ivFootball == null) {
        break missingId;
      }

      id = R.id.rl_basketballLayout;
      RelativeLayout rlBasketballLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBasketballLayout == null) {
        break missingId;
      }

      id = R.id.rl_footballLayout;
      RelativeLayout rlFootballLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFootballLayout == null) {
        break missingId;
      }

      id = R.id.rl_settingLayout;
      RelativeLayout rlSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingLayout == null) {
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

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, indicator, indicatorGroup,
          ivBasketball, ivFootball, rlBasketballLayout, rlFootballLayout, rlSettingLayout, search,
          tvBasketball, tvFootball, viewPage, viewPager2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
