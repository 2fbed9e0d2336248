/*
 * Holds typed, non-null references to the eighteen child views of the
 * activity_football_league_filtrate layout, along with its ConstraintLayout root. Both inflate
 * overloads build the view tree without attaching it during inflation, then pass the root to bind.
 * bind resolves every id in a fixed order and calls the private constructor only once all are
 * found. The first id that cannot be resolved aborts binding with a NullPointerException naming
 * that resource. All fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CustomToolBar;
import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.sports.R;
import com.evtanix.sports.view.SideBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFootballLeagueFiltrateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar bar;

  @NonNull
  public final ConstraintLayout buttonGroup;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final TextView done;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayoutCompat indicatorGroup;

  @NonNull
  public final TextView invertSelection;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final AppCompatImageView moreOption;

  @NonNull
  public final ConstraintLayout optionGroup;

  /**
   * optionRecyclerView, recyclerView and recyclerViewOther come from three distinct ids, so they
   * are three separate lists. Nothing here gives any of them an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOther;

  @NonNull
  public final TextView sideHint;

  /**
   * Its id resource is written sidebarView rather than in snake case, so renaming it in the layout
   * also means changing the R.id.sidebarView lookup in bind.
   */
  @NonNull
  public final SideBarView sidebarView;

  @NonNull
  public final TextView tvOptionCount;

  private ActivityFootballLeagueFiltrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBar bar, @NonNull ConstraintLayout buttonGroup, @NonNull TextView checkAll,
      @NonNull TextView done, @NonNull ErrorLayout errorView, @NonNull MagicIndicator indicator,
      @NonNull LinearLayoutCompat indicatorGroup, @NonNull TextView invertSelection,
      @NonNull ConstraintLayout layoutData, @NonNull LoadingLayout loadView,
      @NonNull AppCompatImageView moreOption, @NonNull ConstraintLayout optionGroup,
      @NonNull RecyclerView optionRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewOther, @NonNull TextView sideHint,
      @NonNull SideBarView sidebarView, @NonNull TextView tvOptionCount) {
    this.rootView = rootView;
    this.bar = bar;
    this.buttonGroup = buttonGroup;
    this.checkAll = checkAll;
    this.done = done;
    this.errorView = errorView;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.invertSelection = invertSelection;
    this.layoutData = layoutData;
    this.loadView = loadView;
    this.moreOption = moreOption;
    this.optionGroup = optionGroup;
    this.optionRecyclerView = optionRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerViewOther = recyclerViewOther;
    this.sideHint = sideHint;
    this.sidebarView = sidebarView;
    this.tvOptionCount = tvOptionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFootballLeagueFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballLeagueFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root rather than the
    // parent. Passing parent still lets it build layout params from that container.
    View root = inflater.inflate(R.layout.activity_football_league_filtrate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFootballLeagueFiltrateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order. If done and indicator were both absent, bar, buttonGroup and
      // checkAll would pass and the done check would break with id = R.id.done. indicator would
      // never be looked up, so only done would be reported.
      id = R.id.bar;
      CustomToolBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.button_group;
      ConstraintLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.check_all;
      TextView checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      LinearLayoutCompat indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.invert_selection;
      TextView invertSelection = ViewBindings.findChildViewById(rootView, id);
      if (invertSelection == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.more_option;
      AppCompatImageView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.option_group;
      ConstraintLayout optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.option_recycler_view;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_other;
      RecyclerView recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      id = R.id.side_hint;
      TextView sideHint = ViewBindings.findChildViewById(rootView, id);
      if (sideHint == null) {
        break missingId;
      }

      id = R.id.sidebarView;
      SideBarView sidebarView = ViewBindings.findChildViewById(rootView, id);
      if (sidebarView == null) {
        break missingId;
      }

      id = R.id.tv_option_count;
      TextView tvOptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root fails
      // here with ClassCastException, even when every child was found.
      return new ActivityFootballLeagueFiltrateBinding((ConstraintLayout) rootView, bar,
          buttonGroup, checkAll, done, errorView, indicator, indicatorGroup, invertSelection,
          layoutData, loadView, moreOption, optionGroup, optionRecyclerView, recyclerView,
          recyclerViewOther, sideHint, sidebarView, tvOptionCount);
    }
    // getResourceName returns the package:type/entry form, so a missing done view yields a message
    // ending in :id/done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
