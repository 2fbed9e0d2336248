/*
 * Binds the item_basketball_live_score layout, whose root is a LinearLayoutCompat, to twenty-two
 * final fields: two image views, three LinearLayoutCompat groups and seventeen text views. Both
 * inflate overloads end in bind, which resolves each child by ID in a fixed order, with away, then
 * head, then home among the numbered text views. It throws on the first absent child, giving that
 * child's resource name. The binding stores only these references, all of which live in the tree
 * returned by getRoot.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemBasketballLiveScoreBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat to match the cast in bind; getRoot exposes this type, so callers get
   * its API without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * ivAway and ivHome use the platform ImageView type, so any ImageView subclass placed under
   * those IDs satisfies the lookup.
   */
  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  /**
   * The three group fields come from the underscore IDs layout_away, layout_head and layout_home,
   * renamed to camelCase.
   */
  @NonNull
  public final LinearLayoutCompat layoutAway;

  @NonNull
  public final LinearLayoutCompat layoutHead;

  @NonNull
  public final LinearLayoutCompat layoutHome;

  /**
   * The away side has six text views, tvAway1 to tvAway5 plus tvAwayScore, as does the home side,
   * while the head side has five and no score field.
   */
  @NonNull
  public final TextView tvAway1;

  @NonNull
  public final TextView tvAway2;

  @NonNull
  public final TextView tvAway3;

  @NonNull
  public final TextView tvAway4;

  @NonNull
  public final TextView tvAway5;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvHead3;

  @NonNull
  public final TextView tvHead4;

  @NonNull
  public final TextView tvHead5;

  @NonNull
  public final TextView tvHome1;

  @NonNull
  public final TextView tvHome2;

  @NonNull
  public final TextView tvHome3;

  @NonNull
  public final TextView tvHome4;

  @NonNull
  public final TextView tvHome5;

  @NonNull
  public final TextView tvHomeScore;

  /**
   * Private: bind is the only caller, and it passes twenty-three non-null references, the root
   * first and the rest in field order.
   */
  private ItemBasketballLiveScoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAway, @NonNull ImageView ivHome,
      @NonNull LinearLayoutCompat layoutAway, @NonNull LinearLayoutCompat layoutHead,
      @NonNull LinearLayoutCompat layoutHome, @NonNull TextView tvAway1, @NonNull TextView tvAway2,
      @NonNull TextView tvAway3, @NonNull TextView tvAway4, @NonNull TextView tvAway5,
      @NonNull TextView tvAwayScore, @NonNull TextView tvHead1, @NonNull TextView tvHead2,
      @NonNull TextView tvHead3, @NonNull TextView tvHead4, @NonNull TextView tvHead5,
      @NonNull TextView tvHome1, @NonNull TextView tvHome2, @NonNull TextView tvHome3,
      @NonNull TextView tvHome4, @NonNull TextView tvHome5, @NonNull TextView tvHomeScore) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.layoutAway = layoutAway;
    this.layoutHead = layoutHead;
    this.layoutHome = layoutHome;
    this.tvAway1 = tvAway1;
    this.tvAway2 = tvAway2;
    this.tvAway3 = tvAway3;
    this.tvAway4 = tvAway4;
    this.tvAway5 = tvAway5;
    this.tvAwayScore = tvAwayScore;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
    this.tvHead3 = tvHead3;
    this.tvHead4 = tvHead4;
    this.tvHead5 = tvHead5;
    this.tvHome1 = tvHome1;
    this.tvHome2 = tvHome2;
    this.tvHome3 = tvHome3;
    this.tvHome4 = tvHome4;
    this.tvHome5 = tvHome5;
    this.tvHomeScore = tvHomeScore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketballLiveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketballLiveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root instead of the
    // parent, which is what bind expects; the parent, when given, only shapes layout parameters,
    // and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_basketball_live_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketballLiveScoreBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out here with id left on the ID just tried; if layout_head and
    // tvHome3 are both missing, only R.id.layout_head is reported because it is tried first.
    missingId: {
      id = R.id.ivAway;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.layout_away;
      LinearLayoutCompat layoutAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutAway == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayoutCompat layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.layout_home;
      LinearLayoutCompat layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.tvAway1;
      TextView tvAway1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway1 == null) {
        break missingId;
      }

      id = R.id.tvAway2;
      TextView tvAway2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway2 == null) {
        break missingId;
      }

      id = R.id.tvAway3;
      TextView tvAway3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway3 == null) {
        break missingId;
      }

      id = R.id.tvAway4;
      TextView tvAway4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway4 == null) {
        break missingId;
      }

      id = R.id.tvAway5;
      TextView tvAway5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAway5 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      // Reaching this lookup means both image views, all three groups and all six away text views
      // were found, so any failure from here on names a head or home ID.
      id = R.id.tvHead1;
      TextView tvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead1 == null) {
        break missingId;
      }

      id = R.id.tvHead2;
      TextView tvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead2 == null) {
        break missingId;
      }

      id = R.id.tvHead3;
      TextView tvHead3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead3 == null) {
        break missingId;
      }

      id = R.id.tvHead4;
      TextView tvHead4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead4 == null) {
        break missingId;
      }

      id = R.id.tvHead5;
      TextView tvHead5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHead5 == null) {
        break missingId;
      }

      id = R.id.tvHome1;
      TextView tvHome1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome1 == null) {
        break missingId;
      }

      id = R.id.tvHome2;
      TextView tvHome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome2 == null) {
        break missingId;
      }

      id = R.id.tvHome3;
      TextView tvHome3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome3 == null) {
        break missingId;
      }

      id = R.id.tvHome4;
      TextView tvHome4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome4 == null) {
        break missingId;
      }

      id = R.id.tvHome5;
      TextView tvHome5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHome5 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast instead of the missing-view error.
      return new ItemBasketballLiveScoreBinding((LinearLayoutCompat) rootView, ivAway, ivHome,
          layoutAway, layoutHead, layoutHome, tvAway1, tvAway2, tvAway3, tvAway4, tvAway5,
          tvAwayScore, tvHead1, tvHead2, tvHead3, tvHead4, tvHead5, tvHome1, tvHome2, tvHome3,
          tvHome4, tvHome5, tvHomeScore);
    }
    // The resource name gives the ID in package:type/entry form, for example ending in
    // id/tvHomeScore when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
