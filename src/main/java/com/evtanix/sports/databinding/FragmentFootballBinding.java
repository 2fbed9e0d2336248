/*
 * Binds the fragment_football layout by resolving eleven child views by id into final fields: five
 * Buttons, a MagicIndicator, a ViewPager2, an AppCompatImageView, a nested RelativeLayout, a
 * TextView and a plain View. Either inflate overload builds the tree and hands its root to bind,
 * where all lookups happen. A missing id, or a root that is not a RelativeLayout, makes bind
 * throw, so a binding that exists never holds a null field.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFootballBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelGoal;

  @NonNull
  public final Button btnCancelRedCard;

  @NonNull
  public final Button btnHomeGoal;

  @NonNull
  public final Button btnRedCard;

  @NonNull
  public final Button btnVisitingGoal;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivFiltrate;

  @NonNull
  public final RelativeLayout rlFiltrate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so the only way to build an instance is bind, after each view has passed its null
   * check.
   */
  private FragmentFootballBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelGoal, @NonNull Button btnCancelRedCard,
      @NonNull Button btnHomeGoal, @NonNull Button btnRedCard, @NonNull Button btnVisitingGoal,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivFiltrate,
      @NonNull RelativeLayout rlFiltrate, @NonNull TextView tvCount, @NonNull View vCenterLine,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnCancelGoal = btnCancelGoal;
    this.btnCancelRedCard = btnCancelRedCard;
    this.btnHomeGoal = btnHomeGoal;
    this.btnRedCard = btnRedCard;
    this.btnVisitingGoal = btnVisitingGoal;
    this.indicator = indicator;
    this.ivFiltrate = ivFiltrate;
    this.rlFiltrate = rlFiltrate;
    this.tvCount = tvCount;
    this.vCenterLine = vCenterLine;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and addView then attaches the root, so a true
    // attachToParent needs a non-null parent, and bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The id is set before each lookup and the checks run in field order, so the first missing
    // view is reported: if btn_homeGoal and viewPager2 were both absent, the message names
    // btn_homeGoal.
    missingId: {
      id = R.id.btn_cancelGoal;
      Button btnCancelGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelGoal == null) {
        break missingId;
      }

      id = R.id.btn_cancelRedCard;
      Button btnCancelRedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRedCard == null) {
        break missingId;
      }

      id = R.id.btn_homeGoal;
      Button btnHomeGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeGoal == null) {
        break missingId;
      }

      id = R.id.btn_redCard;
      Button btnRedCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRedCard == null) {
        break missingId;
      }

      // This id has no underscore, unlike the other button ids, so the layout must declare exactly
      // btnVisitingGoal.
      id = R.id.btnVisitingGoal;
      Button btnVisitingGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitingGoal == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      AppCompatImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.rl_filtrate;
      RelativeLayout rlFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (rlFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_centerLine;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast requires a RelativeLayout root.
      return new FragmentFootballBinding((RelativeLayout) rootView, btnCancelGoal,
          btnCancelRedCard, btnHomeGoal, btnRedCard, btnVisitingGoal, indicator, ivFiltrate,
          rlFiltrate, tvCount, vCenterLine, viewPager2);
    }
    // getResourceName expands the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
