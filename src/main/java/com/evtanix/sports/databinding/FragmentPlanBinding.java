/*
 * Binds the fragment_plan layout: a LinearLayout root with ten required children. They are an
 * indicator container, paired basketball and football image and text views, four RelativeLayouts
 * and a ViewPager2. The inflate overloads only create the view tree, and bind does the work. It
 * resolves the ten ids in the order of its labeled block, then returns a fully populated binding
 * or throws with the resource name of the first id not found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

public final class FragmentPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final ImageView ivBasketball;

  @NonNull
  public final ImageView ivFootball;

  @NonNull
  public final RelativeLayout rlBasketballLayout;

  @NonNull
  public final RelativeLayout rlFootballLayout;

  @NonNull
  public final RelativeLayout rlSearchLayout;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvBasketball;

  @NonNull
  public final TextView tvFootball;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Reachable only from bind, so no field of a returned binding is ever null.
   */
  private FragmentPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout indicator,
      @NonNull ImageView ivBasketball, @NonNull ImageView ivFootball,
      @NonNull RelativeLayout rlBasketballLayout, @NonNull RelativeLayout rlFootballLayout,
      @NonNull RelativeLayout rlSearchLayout, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView tvBasketball, @NonNull TextView tvFootball,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBasketball = ivBasketball;
    this.ivFootball = ivFootball;
    this.rlBasketballLayout = rlBasketballLayout;
    this.rlFootballLayout = rlFootballLayout;
    this.rlSearchLayout = rlSearchLayout;
    this.rlTopLayout = rlTopLayout;
    this.tvBasketball = tvBasketball;
    this.tvFootball = tvFootball;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then has no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. Inflation never
    // attaches, so the if below is the one place the root joins the parent, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The block is left by break at the first lookup that returns null, which skips the
    // constructor and falls through to the throw. For example, if iv_football and viewPager2 are
    // both absent, the block stops at iv_football, the third lookup, and that id is reported.
    missingId: {
      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.rl_searchLayout;
      RelativeLayout rlSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLayout == null) {
        break missingId;
      }

      id = R.id.rl_topLayout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only once all ten lookups return non-null; the cast throws ClassCastException if
      // the root is some other view type.
      return new FragmentPlanBinding((LinearLayout) rootView, indicator, ivBasketball, ivFootball,
          rlBasketballLayout, rlFootballLayout, rlSearchLayout, rlTopLayout, tvBasketball,
          tvFootball, viewPager2);
    }
    // getResourceName gives a package:type/entry string, so the message ends in a form like
    // id/iv_football rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
