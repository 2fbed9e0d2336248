/*
 * Gives typed access to the views of one inflated item_coin_detail tree. Both inflate overloads
 * end in bind, which looks up eight required children by id below the root and only then calls the
 * private constructor, so a finished instance never holds a null view. Its fields are final, so an
 * instance stays tied to the tree it was built from.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemCoinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final LinearLayoutCompat selectTime;

  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only caller; each argument has passed a null check by the time it
   * arrives here.
   */
  private ItemCoinDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivTriangle, @NonNull RelativeLayout layoutData,
      @NonNull LinearLayoutCompat selectTime, @NonNull ConstraintLayout titleGroup,
      @NonNull TextView tvCoin, @NonNull TextView tvTime, @NonNull TextView tvTitleTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.layoutData = layoutData;
    this.selectTime = selectTime;
    this.titleGroup = titleGroup;
    this.tvCoin = tvCoin;
    this.tvTime = tvTime;
    this.tvTitleTime = tvTitleTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root's layout attributes; the
    // container the view later joins supplies its own defaults instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams suited to parent while
    // still returning the layout's own root, which bind needs; attaching inside inflate would
    // return parent instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after any break it still names the view that was
      // missing. Checks run in field order and stop at the first miss: if tv_time and tv_type are
      // both absent, the message names only tv_time.
      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.select_time;
      LinearLayoutCompat selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.title_group;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new ItemCoinDetailBinding((LinearLayoutCompat) rootView, ivTriangle, layoutData,
          selectTime, titleGroup, tvCoin, tvTime, tvTitleTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
