/*
 * Binds the fragment_football_filtrate_handicap layout: one RecyclerView and four TextViews.
 * inflate creates the view tree and passes its root to bind. bind checks each required child by id
 * before constructing the binding, or throws naming the first one it cannot find.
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

public final class FragmentFootballFiltrateHandicapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Callable only from bind, which passes every view only after its null check. The arguments are
   * stored in the fields without further checks.
   */
  private FragmentFootballFiltrateHandicapBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFootballFiltrateHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballFiltrateHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so that the caller's flag alone controls it. parent may still
    // be null when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_football_filtrate_handicap, parent, false);
    // If attachToParent is true, a null parent fails at addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballFiltrateHandicapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // If several children are absent, only the first in this order is reported, because the block
    // is left at the first null.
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

      // Reached only after all five lookups returned views; the root must be a LinearLayout for
      // this cast to work.
      return new FragmentFootballFiltrateHandicapBinding((LinearLayout) rootView, recyclerView,
          tvAllSelection, tvFinish, tvReverseSelection, tvSelectedCount);
    }
    // Produces e.g. "com.evtanix.sports:id/recyclerView" when recyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, and the id is resolved to its resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
