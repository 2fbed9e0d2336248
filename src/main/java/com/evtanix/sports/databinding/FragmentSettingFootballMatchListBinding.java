/*
 * Wraps the football match-list settings layout, whose root is a LinearLayout, and gives typed
 * references to eight children: four image views and four switches. The inflate overloads inflate
 * the layout and then call bind. A view inflated elsewhere can be passed to bind directly. bind
 * looks up each child by id and builds the object through the private constructor only when all
 * are present. Otherwise it throws, naming the first missing id. The class keeps no other state.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class FragmentSettingFootballMatchListBinding implements ViewBinding {
  /**
   * Private and read through getRoot, whose LinearLayout return type spares callers a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttackPerformanceBg;

  @NonNull
  public final ImageView ivAttackStrengthBg;

  @NonNull
  public final ImageView ivLeagueRankingsBg;

  @NonNull
  public final ImageView ivRedAndYellowCardsBg;

  @NonNull
  public final SwitchCompat sAttackPerformanceSwitch;

  @NonNull
  public final SwitchCompat sAttackStrengthSwitch;

  @NonNull
  public final SwitchCompat sLeagueRankingsSwitch;

  @NonNull
  public final SwitchCompat sRedAndYellowCardsSwitch;

  /**
   * Only bind calls this, and only once every child has been found, so each stored reference is
   * non-null.
   */
  private FragmentSettingFootballMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttackPerformanceBg, @NonNull ImageView ivAttackStrengthBg,
      @NonNull ImageView ivLeagueRankingsBg, @NonNull ImageView ivRedAndYellowCardsBg,
      @NonNull SwitchCompat sAttackPerformanceSwitch, @NonNull SwitchCompat sAttackStrengthSwitch,
      @NonNull SwitchCompat sLeagueRankingsSwitch,
      @NonNull SwitchCompat sRedAndYellowCardsSwitch) {
    this.rootView = rootView;
    this.ivAttackPerformanceBg = ivAttackPerformanceBg;
    this.ivAttackStrengthBg = ivAttackStrengthBg;
    this.ivLeagueRankingsBg = ivLeagueRankingsBg;
    this.ivRedAndYellowCardsBg = ivRedAndYellowCardsBg;
    this.sAttackPerformanceSwitch = sAttackPerformanceSwitch;
    this.sAttackStrengthSwitch = sAttackStrengthSwitch;
    this.sLeagueRankingsSwitch = sLeagueRankingsSwitch;
    this.sRedAndYellowCardsSwitch = sRedAndYellowCardsSwitch;
  }

  /**
   * Hands back the view passed to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a container. The root ends up unattached and without layout
   * params taken from a parent.
   */
  @NonNull
  public static FragmentSettingFootballMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout params without attaching the
   * root. The explicit addView attaches it only on request. attachToParent true requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentSettingFootballMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_football_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first absent id ends the search, so at most one id is
   * reported per call. The final cast assumes the root is a LinearLayout and throws
   * ClassCastException otherwise, but only after all ids have been found.
   */
  @NonNull
  public static FragmentSettingFootballMatchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out here and skips the return, so execution after this block always
    // leads to the exception.
    missingId: {
      id = R.id.iv_attackPerformanceBg;
      ImageView ivAttackPerformanceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAttackPerformanceBg == null) {
        break missingId;
      }

      id = R.id.iv_attackStrengthBg;
      ImageView ivAttackStrengthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAttackStrengthBg == null) {
        break missingId;
      }

      id = R.id.iv_leagueRankingsBg;
      ImageView ivLeagueRankingsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueRankingsBg == null) {
        break missingId;
      }

      id = R.id.iv_redAndYellowCardsBg;
      ImageView ivRedAndYellowCardsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedAndYellowCardsBg == null) {
        break missingId;
      }

      id = R.id.sAttackPerformanceSwitch;
      SwitchCompat sAttackPerformanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sAttackPerformanceSwitch == null) {
        break missingId;
      }

      id = R.id.sAttackStrengthSwitch;
      SwitchCompat sAttackStrengthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sAttackStrengthSwitch == null) {
        break missingId;
      }

      id = R.id.sLeagueRankingsSwitch;
      SwitchCompat sLeagueRankingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sLeagueRankingsSwitch == null) {
        break missingId;
      }

      id = R.id.sRedAndYellowCardsSwitch;
      SwitchCompat sRedAndYellowCardsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sRedAndYellowCardsSwitch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FragmentSettingFootballMatchListBinding((LinearLayout) rootView,
          ivAttackPerformanceBg, ivAttackStrengthBg, ivLeagueRankingsBg, ivRedAndYellowCardsBg,
          sAttackPerformanceSwitch, sAttackStrengthSwitch, sLeagueRankingsSwitch,
          sRedAndYellowCardsSwitch);
    }
    // For example, with sLeagueRankingsSwitch absent, id holds R.id.sLeagueRankingsSwitch, and the
    // message ends with com.evtanix.sports:id/sLeagueRankingsSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
