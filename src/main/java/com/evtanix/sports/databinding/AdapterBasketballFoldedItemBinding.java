/*
 * Binds the folded basketball row layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up seven views in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws, naming the first ID that was absent.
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

public final class AdapterBasketballFoldedItemBinding implements ViewBinding {
  /**
   * Root of the row, cast to LinearLayout in bind and returned by getRoot; it is the same object
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpanded;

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

  @NonNull
  public final View vItemLine;

  private AdapterBasketballFoldedItemBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no container, so the root gets no parent layout params and is not attached to
   * any view.
   */
  @NonNull
  public static AdapterBasketballFoldedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballFoldedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the addView below, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_basketball_folded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballFoldedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the view that was not found.
    missingId: {
      id = R.id.iv_expanded;
      // The search runs over the root's descendants; a null result sends control to the error path
      // after the block.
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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterBasketballFoldedItemBinding((LinearLayout) rootView, ivExpanded,
          llFoldedLayout, tvCompetitionCount, tvCompetitionName, tvExpanded, tvItemType, vItemLine);
    }
    // Example: if only tv_competitionName is absent, the first three lookups pass, id holds
    // R.id.tv_competitionName, and the message ends with a resource name of the form
    // package:id/tv_competitionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
