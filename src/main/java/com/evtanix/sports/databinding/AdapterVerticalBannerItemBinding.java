/*
 * Wraps the adapter_vertical_banner_item layout and keeps direct references to its two team logos,
 * two score texts, competition name, "vs" text and two inner containers. Callers get an instance
 * either from inflate, which builds the view tree and hands it to bind, or by calling bind on a
 * view that is already inflated. bind looks up every child once, so later code reads the public
 * fields instead of searching the tree again. The root is typed as a LinearLayout, so bind accepts
 * only that kind of root.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterVerticalBannerItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAwayTeamLogo;

  @NonNull
  public final ImageView ivHomeTeamLogo;

  @NonNull
  public final LinearLayout llScoreLayout;

  @NonNull
  public final RelativeLayout rlCenterLayout;

  @NonNull
  public final TextView tvAwayTeamScore;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvVs;

  private AdapterVerticalBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAwayTeamLogo, @NonNull ImageView ivHomeTeamLogo,
      @NonNull LinearLayout llScoreLayout, @NonNull RelativeLayout rlCenterLayout,
      @NonNull TextView tvAwayTeamScore, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.llScoreLayout = llScoreLayout;
    this.rlCenterLayout = rlCenterLayout;
    this.tvAwayTeamScore = tvAwayTeamScore;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVerticalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater work out layout params, and false stops the inflater from
    // attaching, so bind always receives the layout's own root and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_vertical_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVerticalBannerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The lookups run in a fixed order and id always holds the one being tried, so only the first
    // missing view is reported. For example, if iv_awayTeamLogo is found but iv_homeTeamLogo is
    // not, the break leaves id at R.id.iv_homeTeamLogo.
    missingId: {
      id = R.id.iv_awayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_homeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayout llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_centerLayout;
      RelativeLayout rlCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterLayout == null) {
        break missingId;
      }

      id = R.id.tv_awayTeamScore;
      TextView tvAwayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamScore;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AdapterVerticalBannerItemBinding((LinearLayout) rootView, ivAwayTeamLogo,
          ivHomeTeamLogo, llScoreLayout, rlCenterLayout, tvAwayTeamScore, tvCompetitionName,
          tvHomeTeamScore, tvVs);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so the
    // message is built only from ids this layout declares.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
