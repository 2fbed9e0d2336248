/*
 * Binds the adapter_football_folded_item layout, whose root must be a LinearLayout, to typed
 * references for its seven required child views. The inflate overloads inflate that layout and
 * pass the root to bind. bind looks the views up by id in a fixed order and either builds the
 * binding through the private constructor or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterFootballFoldedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpanded;

  /**
   * Found among the root's children, so it is a different view from the LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llFoldedLayout;

  @NonNull
  public final TextView tvCompetitionCount;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvExpanded;

  @NonNull
  public final TextView tvItemType;

  /**
   * Typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vItemLine;

  private AdapterFootballFoldedItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpanded, @NonNull LinearLayout llFoldedLayout,
      @NonNull TextView tvCompetitionCount, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvExpanded, @NonNull TextView tvItemType, @NonNull View vItemLine) {
    this.rootView = rootView;
    this.ivExpanded = ivExpanded;
    this.llFoldedLayout = llFoldedLayout;
    this.tvCompetitionCount = tvCompetitionCount;
    this.tvCompetitionName = tvCompetitionName;
    this.tvExpanded = tvExpanded;
    this.tvItemType = tvItemType;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballFoldedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballFoldedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the item root, not the parent;
    // attaching happens through addView only on request.
    View root = inflater.inflate(R.layout.adapter_football_folded_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballFoldedItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Every lookup sets id first, so a break leaves id at the first missing view; for example,
    // with iv_expanded present but ll_foldedLayout absent, the message names ll_foldedLayout.
    missingId: {
      id = R.id.iv_expanded;
      ImageView ivExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivExpanded == null) {
        break missingId;
      }

      id = R.id.ll_foldedLayout;
      LinearLayout llFoldedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFoldedLayout == null) {
        break missingId;
      }

      id = R.id.tv_competitionCount;
      TextView tvCompetitionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionCount == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_expanded;
      TextView tvExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvExpanded == null) {
        break missingId;
      }

      id = R.id.tv_itemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.v_itemLine;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException here even when all seven views exist.
      return new AdapterFootballFoldedItemBinding((LinearLayout) rootView, ivExpanded, llFoldedLayout,
          tvCompetitionCount, tvCompetitionName, tvExpanded, tvItemType, vItemLine);
    }
    // The resource name of the failed id, in package:id/name form, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
