/*
 * Gives typed access to the twenty-one required views of an item_football_details_event tree under
 * a ConstraintLayout root, with paired left and right fields for images, texts and containers plus
 * a time group. The inflate overloads create the tree and call bind, which searches below the root
 * for each id in a fixed order and builds the object only when all are present. If any is absent,
 * binding stops at the first gap and throws with that id's resource name, so a returned instance
 * never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemFootballDetailsEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View used only for constraint positioning; it is still a required lookup, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLeftBottom;

  @NonNull
  public final AppCompatImageView ivLeftTop;

  @NonNull
  public final AppCompatImageView ivRightBottom;

  @NonNull
  public final AppCompatImageView ivRightTop;

  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * Found below the root by id, so it is a separate container from rootView even though both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  /**
   * line and line1 are both plain View, so only View methods apply to them and their order at the
   * constructor call is not checked by type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvLeftBottom;

  @NonNull
  public final TextView tvLeftReason;

  @NonNull
  public final TextView tvLeftScore;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvRightBottom;

  @NonNull
  public final TextView tvRightReason;

  @NonNull
  public final TextView tvRightScore;

  @NonNull
  public final TextView tvRightTop;

  @NonNull
  public final TextView tvTime;

  /**
   * The five image views, three ConstraintLayouts and nine TextViews each share a type, so any two
   * of a kind can be exchanged at the call in bind without a compile error; the argument order
   * there must follow this parameter list exactly.
   */
  private ItemFootballDetailsEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivLeftBottom,
      @NonNull AppCompatImageView ivLeftTop, @NonNull AppCompatImageView ivRightBottom,
      @NonNull AppCompatImageView ivRightTop, @NonNull AppCompatImageView ivTime,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutLeft,
      @NonNull ConstraintLayout layoutRight, @NonNull LinearLayoutCompat layoutTime,
      @NonNull View line, @NonNull View line1, @NonNull TextView tvLeftBottom,
      @NonNull TextView tvLeftReason, @NonNull TextView tvLeftScore, @NonNull TextView tvLeftTop,
      @NonNull TextView tvRightBottom, @NonNull TextView tvRightReason,
      @NonNull TextView tvRightScore, @NonNull TextView tvRightTop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.ivRightBottom = ivRightBottom;
    this.ivRightTop = ivRightTop;
    this.ivTime = ivTime;
    this.layout = layout;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTime = layoutTime;
    this.line = line;
    this.line1 = line1;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLeftReason = tvLeftReason;
    this.tvLeftScore = tvLeftScore;
    this.tvLeftTop = tvLeftTop;
    this.tvRightBottom = tvRightBottom;
    this.tvRightReason = tvRightReason;
    this.tvRightScore = tvRightScore;
    this.tvRightTop = tvRightTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootballDetailsEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootballDetailsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the ConstraintLayout root that bind casts; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_football_details_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootballDetailsEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves the id of the view not found.
      // Order decides which id is reported: with both ivTime and tvTime absent, the search stops
      // at ivTime and the message never mentions tvTime.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLeftBottom;
      AppCompatImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftTop;
      AppCompatImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      id = R.id.ivRightBottom;
      AppCompatImageView ivRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBottom == null) {
        break missingId;
      }

      id = R.id.ivRightTop;
      AppCompatImageView ivRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTop == null) {
        break missingId;
      }

      id = R.id.ivTime;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // This id is snake case while its neighbours are camel case; each reference must match the
      // layout's id spelling exactly or the R.id constant will not exist.
      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // If two views in the tree share an id, findChildViewById returns the first match in child
      // order, so a duplicated line1 would bind whichever comes first.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvLeftBottom;
      TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tvLeftReason;
      TextView tvLeftReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftReason == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      TextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvLeftTop;
      TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
        break missingId;
      }

      id = R.id.tvRightBottom;
      TextView tvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBottom == null) {
        break missingId;
      }

      id = R.id.tvRightReason;
      TextView tvRightReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRightReason == null) {
        break missingId;
      }

      id = R.id.tvRightScore;
      TextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tvRightTop;
      TextView tvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTop == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, and only
      // after all twenty-one lookups succeeded.
      return new ItemFootballDetailsEventBinding((ConstraintLayout) rootView, guideline,
          ivLeftBottom, ivLeftTop, ivRightBottom, ivRightTop, ivTime, layout, layoutLeft,
          layoutRight, layoutTime, line, line1, tvLeftBottom, tvLeftReason, tvLeftScore, tvLeftTop,
          tvRightBottom, tvRightReason, tvRightScore, tvRightTop, tvTime);
    }
    // The resource name comes in package:id/entry form, so a missing tvLeftScore yields a message
    // ending in id/tvLeftScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
