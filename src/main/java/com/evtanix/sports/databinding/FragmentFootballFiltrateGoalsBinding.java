/*
 * Binds the fragment_football_filtrate_goals layout: one RecyclerView and four TextViews. inflate
 * turns the layout into views and calls bind. bind requires all five children by id, constructing
 * the binding on success and otherwise throwing for the first absent one.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class FragmentFootballFiltrateGoalsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id recyclerView. Non-null on any instance, because bind checks it first.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAllSelection;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReverseSelection;

  @NonNull
  public final TextView tvSelectedCount;

  private FragmentFootballFiltrateGoalsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAllSelection,
      @NonNull TextView tvFinish, @NonNull TextView tvReverseSelection,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAllSelection = tvAllSelection;
    this.tvFinish = tvFinish;
    this.tvReverseSelection = tvReverseSelection;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballFiltrateGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballFiltrateGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; whether the view is added is decided by
    // the check below.
    View root = inflater.inflate(R.layout.fragment_football_filtrate_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballFiltrateGoalsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // Each miss breaks out of this block. With five lookups, the first null stops the search, and
    // the remaining ids are not checked.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_allSelection;
      TextView tvAllSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelection == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_reverseSelection;
      TextView tvReverseSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseSelection == null) {
        break missingId;
      }

      id = R.id.tv_selectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFootballFiltrateGoalsBinding((LinearLayout) rootView, recyclerView,
          tvAllSelection, tvFinish, tvReverseSelection, tvSelectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix is joined with the resource name of the id that was last tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
