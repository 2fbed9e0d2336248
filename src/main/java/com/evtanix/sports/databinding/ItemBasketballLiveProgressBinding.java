/*
 * Binds the item_basketball_live_progress layout, holding its two image views, eight
 * CustomProgressBar views and ten text views as final fields. Inflation goes through the two-step
 * inflate path into bind, which resolves all twenty children by ID in declaration order and throws
 * on the first one absent, naming its resource. The binding keeps no state beyond these
 * references, and all of them belong to the tree returned by getRoot.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomProgressBar;

public final class ItemBasketballLiveProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type holds only because bind casts the passed root
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAway;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * Each CustomProgressBar field receives whatever view bind finds under the same-named ID; the
   * generic lookup result is cast on assignment, so a different view class under that ID throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final CustomProgressBar proPenalty;

  @NonNull
  public final CustomProgressBar proPenaltyRate;

  @NonNull
  public final CustomProgressBar proRate;

  @NonNull
  public final CustomProgressBar proShotsRate;

  @NonNull
  public final CustomProgressBar proThree;

  @NonNull
  public final CustomProgressBar proThreeRate;

  @NonNull
  public final CustomProgressBar proTwo;

  @NonNull
  public final CustomProgressBar proTwoRate;

  /**
   * The ten TextView fields pair up as tvAway and tvHome variants with the same suffixes, and bind
   * resolves all five away views before any of the five home views.
   */
  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvAwayPause;

  @NonNull
  public final TextView tvAwayPauseText;

  @NonNull
  public final TextView tvAwayPenalty;

  @NonNull
  public final TextView tvAwayPenaltyText;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomePause;

  @NonNull
  public final TextView tvHomePauseText;

  @NonNull
  public final TextView tvHomePenalty;

  @NonNull
  public final TextView tvHomePenaltyText;

  /**
   * Private, so instances come only from bind, which has already rejected every null; arguments
   * arrive in the same order as the fields and are stored without further checks.
   */
  private ItemBasketballLiveProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAway, @NonNull AppCompatImageView ivHome,
      @NonNull CustomProgressBar proPenalty, @NonNull CustomProgressBar proPenaltyRate,
      @NonNull CustomProgressBar proRate, @NonNull CustomProgressBar proShotsRate,
      @NonNull CustomProgressBar proThree, @NonNull CustomProgressBar proThreeRate,
      @NonNull CustomProgressBar proTwo, @NonNull CustomProgressBar proTwoRate,
      @NonNull TextView tvAway, @NonNull TextView tvAwayPause, @NonNull TextView tvAwayPauseText,
      @NonNull TextView tvAwayPenalty, @NonNull TextView tvAwayPenaltyText,
      @NonNull TextView tvHome, @NonNull TextView tvHomePause, @NonNull TextView tvHomePauseText,
      @NonNull TextView tvHomePenalty, @NonNull TextView tvHomePenaltyText) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.proPenalty = proPenalty;
    this.proPenaltyRate = proPenaltyRate;
    this.proRate = proRate;
    this.proShotsRate = proShotsRate;
    this.proThree = proThree;
    this.proThreeRate = proThreeRate;
    this.proTwo = proTwo;
    this.proTwoRate = proTwoRate;
    this.tvAway = tvAway;
    this.tvAwayPause = tvAwayPause;
    this.tvAwayPauseText = tvAwayPauseText;
    this.tvAwayPenalty = tvAwayPenalty;
    this.tvAwayPenaltyText = tvAwayPenaltyText;
    this.tvHome = tvHome;
    this.tvHomePause = tvHomePause;
    this.tvHomePauseText = tvHomePauseText;
    this.tvHomePenalty = tvHomePenalty;
    this.tvHomePenaltyText = tvHomePenaltyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballLiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root's layout parameters are
    // then not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the inflater returns the layout's root, which bind
    // needs, instead of the parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_basketball_live_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballLiveProgressBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves this block with id still naming the view just tried, so the code
    // after the block reports exactly one ID, the first missing one in lookup order.
    missingId: {
      id = R.id.ivAway;
      AppCompatImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.ivHome;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // With proPenalty absent, for instance, the break happens here, the message names
      // R.id.proPenalty, and the remaining seventeen lookups never run.
      id = R.id.proPenalty;
      CustomProgressBar proPenalty = ViewBindings.findChildViewById(rootView, id);
      if (proPenalty == null) {
        break missingId;
      }

      id = R.id.proPenaltyRate;
      CustomProgressBar proPenaltyRate = ViewBindings.findChildViewById(rootView, id);
      if (proPenaltyRate == null) {
        break missingId;
      }

      id = R.id.proRate;
      CustomProgressBar proRate = ViewBindings.findChildViewById(rootView, id);
      if (proRate == null) {
        break missingId;
      }

      id = R.id.proShotsRate;
      CustomProgressBar proShotsRate = ViewBindings.findChildViewById(rootView, id);
      if (proShotsRate == null) {
        break missingId;
      }

      id = R.id.proThree;
      CustomProgressBar proThree = ViewBindings.findChildViewById(rootView, id);
      if (proThree == null) {
        break missingId;
      }

      id = R.id.proThreeRate;
      CustomProgressBar proThreeRate = ViewBindings.findChildViewById(rootView, id);
      if (proThreeRate == null) {
        break missingId;
      }

      id = R.id.proTwo;
      CustomProgressBar proTwo = ViewBindings.findChildViewById(rootView, id);
      if (proTwo == null) {
        break missingId;
      }

      id = R.id.proTwoRate;
      CustomProgressBar proTwoRate = ViewBindings.findChildViewById(rootView, id);
      if (proTwoRate == null) {
        break missingId;
      }

      // Text views are searched only after all eight progress bars resolve, so if both tvAway and
      // proTwo are missing, the error names proTwo.
      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvAwayPause;
      TextView tvAwayPause = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPause == null) {
        break missingId;
      }

      id = R.id.tvAwayPauseText;
      TextView tvAwayPauseText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPauseText == null) {
        break missingId;
      }

      id = R.id.tvAwayPenalty;
      TextView tvAwayPenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPenalty == null) {
        break missingId;
      }

      id = R.id.tvAwayPenaltyText;
      TextView tvAwayPenaltyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPenaltyText == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvHomePause;
      TextView tvHomePause = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePause == null) {
        break missingId;
      }

      id = R.id.tvHomePauseText;
      TextView tvHomePauseText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePauseText == null) {
        break missingId;
      }

      id = R.id.tvHomePenalty;
      TextView tvHomePenalty = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePenalty == null) {
        break missingId;
      }

      id = R.id.tvHomePenaltyText;
      TextView tvHomePenaltyText = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePenaltyText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast here fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemBasketballLiveProgressBinding((ConstraintLayout) rootView, ivAway, ivHome,
          proPenalty, proPenaltyRate, proRate, proShotsRate, proThree, proThreeRate, proTwo,
          proTwoRate, tvAway, tvAwayPause, tvAwayPauseText, tvAwayPenalty, tvAwayPenaltyText,
          tvHome, tvHomePause, tvHomePauseText, tvHomePenalty, tvHomePenaltyText);
    }
    // getResourceName yields the package:type/entry form of the ID, so the exception names the
    // missing view readably rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
