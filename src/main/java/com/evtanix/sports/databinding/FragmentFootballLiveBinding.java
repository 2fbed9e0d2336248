/*
 * Binds the football live-match layout to typed view references. `inflate` builds the view tree
 * from the layout resource and hands its root to `bind`. `bind` looks up each required child by id
 * in a fixed order and stops at the first id it cannot find, throwing a NullPointerException that
 * names that id. Otherwise it returns one object holding final references to the root
 * ConstraintLayout and every looked-up child. The object performs no lookups after construction,
 * so its fields always point at the views found when `bind` ran.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.evtanix.sports.customview.CustomMatchDetailsWebView;
import com.evtanix.sports.customview.CustomProgressBar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from `bind`, because the constructor is private, so every public field of an
 * existing instance holds a view that was actually found.
 */
public final class FragmentFootballLiveBinding implements ViewBinding {
  /**
   * This is the view passed to `bind`, cast to ConstraintLayout, and it is exposed only through
   * `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines `bottom1`–`bottom5` and `left1`–`left5` are required just like visible views,
   * so removing any of them from the layout makes `bind` throw.
   */
  @NonNull
  public final Guideline bottom1;

  @NonNull
  public final Guideline bottom2;

  @NonNull
  public final Guideline bottom3;

  @NonNull
  public final Guideline bottom4;

  @NonNull
  public final Guideline bottom5;

  /**
   * The lookup result is cast to the declared field type on assignment. If the layout declares
   * some other class under this id, `bind` fails with ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public final CustomProgressBar dvpAttack;

  @NonNull
  public final CustomProgressBar dvpCorner;

  @NonNull
  public final CustomProgressBar dvpRiskyAttack;

  @NonNull
  public final CustomProgressBar dvpShots;

  @NonNull
  public final CustomProgressBar dvpShotsOff;

  @NonNull
  public final CustomProgressBar dvpShotsOn;

  @NonNull
  public final AppCompatImageView ivAwayRedCard;

  @NonNull
  public final AppCompatImageView ivAwayTeamLogo;

  @NonNull
  public final AppCompatImageView ivAwayYellowCard;

  @NonNull
  public final AppCompatImageView ivHomeRedCard;

  @NonNull
  public final AppCompatImageView ivHomeTeamLogo;

  @NonNull
  public final AppCompatImageView ivHomeYellowCard;

  /**
   * This field is found under id `layout_charts`; field names are camel-case forms of the layout
   * ids, so renaming an id in the layout changes the field name used by callers.
   */
  @NonNull
  public final ConstraintLayout layoutCharts;

  @NonNull
  public final Guideline left1;

  @NonNull
  public final Guideline left2;

  @NonNull
  public final Guideline left3;

  @NonNull
  public final Guideline left4;

  @NonNull
  public final Guideline left5;

  /**
   * Looked up under id `ll_live_data` and typed as ConstraintLayout, so the layout must declare a
   * ConstraintLayout or a subclass of it under this id.
   */
  @NonNull
  public final ConstraintLayout llLiveData;

  @NonNull
  public final ProgressBar pbControlRate;

  /**
   * The header and the SmartRefreshLayout are looked up separately, and both must be present for
   * `bind` to succeed.
   */
  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvAI;

  /**
   * The two control-rate labels are typed as plain TextView, so the layout may use TextView or any
   * subclass of it, such as AppCompatTextView, for them.
   */
  @NonNull
  public final TextView tvAwayControlRate;

  @NonNull
  public final AppCompatTextView tvAwayRedCard;

  @NonNull
  public final AppCompatTextView tvAwayTeamName;

  @NonNull
  public final AppCompatTextView tvAwayYellowCard;

  @NonNull
  public final TextView tvHomeControlRate;

  @NonNull
  public final AppCompatTextView tvHomeRedCard;

  @NonNull
  public final AppCompatTextView tvHomeTeamName;

  @NonNull
  public final AppCompatTextView tvHomeYellowCard;

  @NonNull
  public final CustomMatchDetailsWebView webView;

  /**
   * Arguments are stored by position. Many of them share a type, such as the ten Guidelines or the
   * AppCompatTextViews, so swapping two in the call from `bind` would still compile while wiring
   * the wrong views.
   */
  private FragmentFootballLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottom1, @NonNull Guideline bottom2, @NonNull Guideline bottom3,
      @NonNull Guideline bottom4, @NonNull Guideline bottom5, @NonNull CustomProgressBar dvpAttack,
      @NonNull CustomProgressBar dvpCorner, @NonNull CustomProgressBar dvpRiskyAttack,
      @NonNull CustomProgressBar dvpShots, @NonNull CustomProgressBar dvpShotsOff,
      @NonNull CustomProgressBar dvpShotsOn, @NonNull AppCompatImageView ivAwayRedCard,
      @NonNull AppCompatImageView ivAwayTeamLogo, @NonNull AppCompatImageView ivAwayYellowCard,
      @NonNull AppCompatImageView ivHomeRedCard, @NonNull AppCompatImageView ivHomeTeamLogo,
      @NonNull AppCompatImageView ivHomeYellowCard, @NonNull ConstraintLayout layoutCharts,
      @NonNull Guideline left1, @NonNull Guideline left2, @NonNull Guideline left3,
      @NonNull Guideline left4, @NonNull Guideline left5, @NonNull ConstraintLayout llLiveData,
      @NonNull ProgressBar pbControlRate, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvLive, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvAI,
      @NonNull TextView tvAwayControlRate, @NonNull AppCompatTextView tvAwayRedCard,
      @NonNull AppCompatTextView tvAwayTeamName, @NonNull AppCompatTextView tvAwayYellowCard,
      @NonNull TextView tvHomeControlRate, @NonNull AppCompatTextView tvHomeRedCard,
      @NonNull AppCompatTextView tvHomeTeamName, @NonNull AppCompatTextView tvHomeYellowCard,
      @NonNull CustomMatchDetailsWebView webView) {
    this.rootView = rootView;
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.bottom3 = bottom3;
    this.bottom4 = bottom4;
    this.bottom5 = bottom5;
    this.dvpAttack = dvpAttack;
    this.dvpCorner = dvpCorner;
    this.dvpRiskyAttack = dvpRiskyAttack;
    this.dvpShots = dvpShots;
    this.dvpShotsOff = dvpShotsOff;
    this.dvpShotsOn = dvpShotsOn;
    this.ivAwayRedCard = ivAwayRedCard;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivAwayYellowCard = ivAwayYellowCard;
    this.ivHomeRedCard = ivHomeRedCard;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivHomeYellowCard = ivHomeYellowCard;
    this.layoutCharts = layoutCharts;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.llLiveData = llLiveData;
    this.pbControlRate = pbControlRate;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvEvent = rvEvent;
    this.rvLive = rvLive;
    this.tabLayout = tabLayout;
    this.tvAI = tvAI;
    this.tvAwayControlRate = tvAwayControlRate;
    this.tvAwayRedCard = tvAwayRedCard;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvAwayYellowCard = tvAwayYellowCard;
    this.tvHomeControlRate = tvHomeControlRate;
    this.tvHomeRedCard = tvHomeRedCard;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeYellowCard = tvHomeYellowCard;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater only uses it to build the
    // root's layout params. This keeps `root` as the layout's own root; inflating with true would
    // return the parent instead, and `bind` would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_football_live, parent, false);
    // When attachToParent is true, `parent` must be non-null, or the `addView` call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballLiveBinding bind(@NonNull View rootView) {
    // `id` is declared outside the labelled block so that the code after the block can still read
    // which lookup failed.
    int id;
    // Each step sets `id` before searching. A failed search breaks out of the block with `id`
    // still set, skips the return and reaches the throw below. When several views are missing,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.bottom1;
      // `findChildViewById` searches the views beneath `rootView`, not `rootView` itself, and
      // yields null when no view has the id.
      Guideline bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.bottom2;
      Guideline bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.bottom3;
      Guideline bottom3 = ViewBindings.findChildViewById(rootView, id);
      if (bottom3 == null) {
        break missingId;
      }

      id = R.id.bottom4;
      Guideline bottom4 = ViewBindings.findChildViewById(rootView, id);
      if (bottom4 == null) {
        break missingId;
      }

      id = R.id.bottom5;
      Guideline bottom5 = ViewBindings.findChildViewById(rootView, id);
      if (bottom5 == null) {
        break missingId;
      }

      id = R.id.dvpAttack;
      // Example: if `bottom1`–`bottom5` are found but this view is missing, the break happens with
      // `id` equal to `R.id.dvpAttack`. The exception message is then the prefix followed by that
      // id's resource name.
      CustomProgressBar dvpAttack = ViewBindings.findChildViewById(rootView, id);
      if (dvpAttack == null) {
        break missingId;
      }

      id = R.id.dvpCorner;
      CustomProgressBar dvpCorner = ViewBindings.findChildViewById(rootView, id);
      if (dvpCorner == null) {
        break missingId;
      }

      id = R.id.dvpRiskyAttack;
      CustomProgressBar dvpRiskyAttack = ViewBindings.findChildViewById(rootView, id);
      if (dvpRiskyAttack == null) {
        break missingId;
      }

      id = R.id.dvpShots;
      CustomProgressBar dvpShots = ViewBindings.findChildViewById(rootView, id);
      if (dvpShots == null) {
        break missingId;
      }

      id = R.id.dvpShotsOff;
      CustomProgressBar dvpShotsOff = ViewBindings.findChildViewById(rootView, id);
      if (dvpShotsOff == null) {
        break missingId;
      }

      id = R.id.dvpShotsOn;
      CustomProgressBar dvpShotsOn = ViewBindings.findChildViewById(rootView, id);
      if (dvpShotsOn == null) {
        break missingId;
      }

      id = R.id.ivAwayRedCard;
      AppCompatImageView ivAwayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayRedCard == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      AppCompatImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivAwayYellowCard;
      AppCompatImageView ivAwayYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayYellowCard == null) {
        break missingId;
      }

      id = R.id.ivHomeRedCard;
      AppCompatImageView ivHomeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRedCard == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      AppCompatImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeYellowCard;
      AppCompatImageView ivHomeYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeYellowCard == null) {
        break missingId;
      }

      id = R.id.layout_charts;
      // Typed as ConstraintLayout, like the root, so the same cast rule applies to whatever the
      // layout declares under `layout_charts`.
      ConstraintLayout layoutCharts = ViewBindings.findChildViewById(rootView, id);
      if (layoutCharts == null) {
        break missingId;
      }

      id = R.id.left1;
      Guideline left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left2;
      Guideline left2 = ViewBindings.findChildViewById(rootView, id);
      if (left2 == null) {
        break missingId;
      }

      id = R.id.left3;
      Guideline left3 = ViewBindings.findChildViewById(rootView, id);
      if (left3 == null) {
        break missingId;
      }

      id = R.id.left4;
      Guideline left4 = ViewBindings.findChildViewById(rootView, id);
      if (left4 == null) {
        break missingId;
      }

      id = R.id.left5;
      Guideline left5 = ViewBindings.findChildViewById(rootView, id);
      if (left5 == null) {
        break missingId;
      }

      id = R.id.ll_live_data;
      ConstraintLayout llLiveData = ViewBindings.findChildViewById(rootView, id);
      if (llLiveData == null) {
        break missingId;
      }

      id = R.id.pbControlRate;
      ProgressBar pbControlRate = ViewBindings.findChildViewById(rootView, id);
      if (pbControlRate == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvLive;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout comes from the Material components library, so that dependency must be present
      // for this lookup to compile and resolve.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAI;
      AppCompatTextView tvAI = ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvAwayControlRate;
      TextView tvAwayControlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayControlRate == null) {
        break missingId;
      }

      id = R.id.tvAwayRedCard;
      AppCompatTextView tvAwayRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRedCard == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      AppCompatTextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvAwayYellowCard;
      AppCompatTextView tvAwayYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayYellowCard == null) {
        break missingId;
      }

      id = R.id.tvHomeControlRate;
      TextView tvHomeControlRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeControlRate == null) {
        break missingId;
      }

      id = R.id.tvHomeRedCard;
      AppCompatTextView tvHomeRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRedCard == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      AppCompatTextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeYellowCard;
      AppCompatTextView tvHomeYellowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeYellowCard == null) {
        break missingId;
      }

      id = R.id.webView;
      CustomMatchDetailsWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, even though every child was found.
      return new FragmentFootballLiveBinding((ConstraintLayout) rootView, bottom1, bottom2, bottom3,
          bottom4, bottom5, dvpAttack, dvpCorner, dvpRiskyAttack, dvpShots, dvpShotsOff,
          dvpShotsOn, ivAwayRedCard, ivAwayTeamLogo, ivAwayYellowCard, ivHomeRedCard, ivHomeTeamLogo,
          ivHomeYellowCard, layoutCharts, left1, left2, left3, left4, left5, llLiveData,
          pbControlRate, refreshHeader, refreshLayout, rvEvent, rvLive, tabLayout, tvAI,
          tvAwayControlRate, tvAwayRedCard, tvAwayTeamName, tvAwayYellowCard, tvHomeControlRate,
          tvHomeRedCard, tvHomeTeamName, tvHomeYellowCard, webView);
    }
    // Converts the numeric id into its full resource name, in Android's package:type/entry form,
    // so the error shows a readable id such as `…:id/dvpAttack`.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, so callers of `bind` and `inflate` never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
