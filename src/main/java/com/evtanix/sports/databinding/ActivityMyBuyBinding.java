/*
 * Holds typed references to the views of the activity_my_buy layout. Its LinearLayoutCompat root
 * contains a title bar, a MagicIndicator inside a RelativeLayout group, and a ViewPager2. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the four required
 * children by id and throws, naming the first missing one, when any of them is absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout indicatorGroup;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The constructor is private and only assigns fields; instances come from bind after every
   * lookup has succeeded.
   */
  private ActivityMyBuyBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar bar,
      @NonNull MagicIndicator indicator, @NonNull RelativeLayout indicatorGroup,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.bar = bar;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters without adding the
    // view. Attaching happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. For example, a
    // layout lacking view_page reports R.id.view_page only after bar, indicator and
    // indicator_group have all been found.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      RelativeLayout indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityMyBuyBinding((LinearLayoutCompat) rootView, bar, indicator, indicatorGroup,
          viewPage);
    }
    // getResourceName maps the failed id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
