/*
 * Holds the item_league_group layout: a LinearLayoutCompat root with a RecyclerView and an index
 * TextView inside it. inflate produces the root unattached, adds it to the parent itself when
 * asked, and passes it to bind. bind looks up recycler_view and then tv_indexes, and either builds
 * the instance or throws naming the first absent id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.item_league_group. All 2 child views are required, so an instance
 * never holds a null field.
 */
public final class ItemLeagueGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIndexes;

  private ItemLeagueGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvIndexes) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvIndexes = tvIndexes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params suited to
    // parent without adding it; the addView below does that only on request.
    View root = inflater.inflate(R.layout.item_league_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueGroupBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the error path after a break.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_indexes;
      TextView tvIndexes = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemLeagueGroupBinding((LinearLayoutCompat) rootView, recyclerView, tvIndexes);
    }
    // Example: a layout without tv_indexes leaves id at R.id.tv_indexes, so the resource name in
    // the message ends in id/tv_indexes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
