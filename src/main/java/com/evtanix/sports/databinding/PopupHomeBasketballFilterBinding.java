/*
 * Exposes the popup_home_basketball_filter layout as five LinearLayout fields under a LinearLayout
 * root: llAiLayout, llConditionLayout, llHandicapLayout, llLotteryLayout and llMatchLayout. The
 * inflate overloads build the tree and hand its root to bind. bind finds the five sections by id
 * in the order listed and builds the binding only when all of them exist. The football filter
 * binding looks up these same five ids and adds ll_goalLayout.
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

public final class PopupHomeBasketballFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field must be a LinearLayout in the layout; a view of another type under the same id
   * fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout llAiLayout;

  @NonNull
  public final LinearLayout llConditionLayout;

  @NonNull
  public final LinearLayout llHandicapLayout;

  @NonNull
  public final LinearLayout llLotteryLayout;

  @NonNull
  public final LinearLayout llMatchLayout;

  /**
   * Private; reached only when bind has found all five sections.
   */
  private PopupHomeBasketballFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAiLayout, @NonNull LinearLayout llConditionLayout,
      @NonNull LinearLayout llHandicapLayout, @NonNull LinearLayout llLotteryLayout,
      @NonNull LinearLayout llMatchLayout) {
    this.rootView = rootView;
    this.llAiLayout = llAiLayout;
    this.llConditionLayout = llConditionLayout;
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
  public static PopupHomeBasketballFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeBasketballFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params without attaching it;
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.popup_home_basketball_filter, parent, false);
    // parent is dereferenced here, so true with a null parent fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeBasketballFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Exit path for any missing section; id keeps the one that was not found.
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

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new PopupHomeBasketballFilterBinding((LinearLayout) rootView, llAiLayout,
          llConditionLayout, llHandicapLayout, llLotteryLayout, llMatchLayout);
    }
    // For example, if ll_handicapLayout and ll_matchLayout are both missing, the first two lookups
    // pass, the third fails, and only ll_handicapLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
