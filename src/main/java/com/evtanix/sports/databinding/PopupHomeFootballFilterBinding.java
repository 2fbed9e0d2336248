/*
 * Exposes the popup_home_football_filter layout as six LinearLayout fields under a LinearLayout
 * root; it matches the basketball filter binding plus llGoalLayout. inflate creates the tree and
 * passes its root to bind. bind resolves ll_aiLayout, ll_conditionLayout, ll_goalLayout,
 * ll_handicapLayout, ll_lotteryLayout and ll_matchLayout in that order. The first null result ends
 * the search and raises an exception carrying that id's resource name; otherwise every field is
 * filled.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class PopupHomeFootballFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAiLayout;

  @NonNull
  public final LinearLayout llConditionLayout;

  /**
   * Present only in this binding; the basketball filter binding does not look up ll_goalLayout.
   */
  @NonNull
  public final LinearLayout llGoalLayout;

  @NonNull
  public final LinearLayout llHandicapLayout;

  @NonNull
  public final LinearLayout llLotteryLayout;

  @NonNull
  public final LinearLayout llMatchLayout;

  /**
   * Private; bind supplies all six sections once its lookups pass.
   */
  private PopupHomeFootballFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAiLayout, @NonNull LinearLayout llConditionLayout,
      @NonNull LinearLayout llGoalLayout, @NonNull LinearLayout llHandicapLayout,
      @NonNull LinearLayout llLotteryLayout, @NonNull LinearLayout llMatchLayout) {
    this.rootView = rootView;
    this.llAiLayout = llAiLayout;
    this.llConditionLayout = llConditionLayout;
    this.llGoalLayout = llGoalLayout;
    this.llHandicapLayout = llHandicapLayout;
    this.llLotteryLayout = llLotteryLayout;
    this.llMatchLayout = llMatchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeFootballFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeFootballFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.popup_home_football_filter, parent, false);
    // Needs a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeFootballFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any missing section breaks out here, with id identifying it.
    missingId: {
      id = R.id.ll_aiLayout;
      LinearLayout llAiLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAiLayout == null) {
        break missingId;
      }

      id = R.id.ll_conditionLayout;
      LinearLayout llConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llConditionLayout == null) {
        break missingId;
      }

      // Checked third, so a layout lacking both ll_goalLayout and ll_lotteryLayout reports
      // ll_goalLayout.
      id = R.id.ll_goalLayout;
      LinearLayout llGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGoalLayout == null) {
        break missingId;
      }

      id = R.id.ll_handicapLayout;
      LinearLayout llHandicapLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHandicapLayout == null) {
        break missingId;
      }

      id = R.id.ll_lotteryLayout;
      LinearLayout llLotteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLotteryLayout == null) {
        break missingId;
      }

      id = R.id.ll_matchLayout;
      LinearLayout llMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMatchLayout == null) {
        break missingId;
      }

      // The six found views go to the constructor; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopupHomeFootballFilterBinding((LinearLayout) rootView, llAiLayout,
          llConditionLayout, llGoalLayout, llHandicapLayout, llLotteryLayout, llMatchLayout);
    }
    // The resource name replaces the raw int id, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
