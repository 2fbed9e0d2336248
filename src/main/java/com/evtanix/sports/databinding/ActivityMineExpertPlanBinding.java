/*
 * Binds the activity_mine_expert_plan layout, a LinearLayout root, to four children: a
 * MagicIndicator, a RelativeLayout, a TextView and a ViewPager2. inflate builds the tree and hands
 * it to bind. bind checks each id in order and either constructs the binding or throws, naming the
 * first id it could not find. The binding keeps only these final view references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineExpertPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  /**
   * Uses the same R.id.rl_backLayout constant as the expert order and search bindings; each lookup
   * resolves only within its own tree.
   */
  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityMineExpertPlanBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull RelativeLayout rlBackLayout,
      @NonNull TextView tvSale, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlBackLayout = rlBackLayout;
    this.tvSale = tvSale;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineExpertPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineExpertPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attaching is requested, addView does it
    // after inflation and before bind.
    View root = inflater.inflate(R.layout.activity_mine_expert_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineExpertPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      // tv_sale is checked third, so it is reported only when indicator and rl_backLayout were
      // both found.
      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and is reached only once all four
      // lookups succeed.
      return new ActivityMineExpertPlanBinding((LinearLayout) rootView, indicator, rlBackLayout,
          tvSale, viewPage2);
    }
    // Builds the message from the resource name; for example, a missing tv_sale gives a name
    // ending in id/tv_sale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
