/*
 * Binds the views of the fragment_football_filtrate_competition layout to typed fields. inflate
 * builds the view tree from that layout, optionally attaches it to a parent, and passes the root
 * to bind. bind looks up fifteen required children by id. It then either hands them all to the
 * private constructor or throws, naming the first child not found.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.SideBarView;

public final class FragmentFootballFiltrateCompetitionBinding implements ViewBinding {
  /**
   * Top of the tree, reachable through getRoot. bind casts whatever root it receives to
   * LinearLayout, so a root of another type fails with ClassCastException before any instance
   * exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are set once by the constructor. Since bind returns only after every
   * lookup has succeeded, none of them is null on a built instance.
   */
  @NonNull
  public final RelativeLayout rlAllLayout;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final RecyclerView rvBeiDanList;

  @NonNull
  public final RecyclerView rvCompetitionGroupList;

  @NonNull
  public final RecyclerView rvLotteryList;

  @NonNull
  public final SideBarView sbvSidebarView;

  @NonNull
  public final TextView sideHint;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllSelection;

  @NonNull
  public final TextView tvBeiDan;

  @NonNull
  public final TextView tvFiltrateOther;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFootballLottery;

  @NonNull
  public final TextView tvReverseSelection;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentFootballFiltrateCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAllLayout, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull RecyclerView rvBeiDanList, @NonNull RecyclerView rvCompetitionGroupList,
      @NonNull RecyclerView rvLotteryList, @NonNull SideBarView sbvSidebarView,
      @NonNull TextView sideHint, @NonNull TextView tvAll, @NonNull TextView tvAllSelection,
      @NonNull TextView tvBeiDan, @NonNull TextView tvFiltrateOther, @NonNull TextView tvFinish,
      @NonNull TextView tvFootballLottery, @NonNull TextView tvReverseSelection,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.rlAllLayout = rlAllLayout;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rvBeiDanList = rvBeiDanList;
    this.rvCompetitionGroupList = rvCompetitionGroupList;
    this.rvLotteryList = rvLotteryList;
    this.sbvSidebarView = sbvSidebarView;
    this.sideHint = sideHint;
    this.tvAll = tvAll;
    this.tvAllSelection = tvAllSelection;
    this.tvBeiDan = tvBeiDan;
    this.tvFiltrateOther = tvFiltrateOther;
    this.tvFinish = tvFinish;
    this.tvFootballLottery = tvFootballLottery;
    this.tvReverseSelection = tvReverseSelection;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout parameters for the root from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentFootballFiltrateCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballFiltrateCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater make layout parameters that
    // suit the parent without adding the view; the add happens below instead.
    View root = inflater.inflate(R.layout.fragment_football_filtrate_competition, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballFiltrateCompetitionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block turns each failed lookup into a jump to the throw. Only falling through
    // every check reaches the return, and id always holds the id last tried.
    missingId: {
      // Lookup order decides what is reported: if both rl_allLayout and tv_finish are absent, only
      // rl_allLayout is named, because the first miss stops the search.
      id = R.id.rl_allLayout;
      RelativeLayout rlAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAllLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyLayout;
      RelativeLayout rlEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_beiDanList;
      RecyclerView rvBeiDanList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeiDanList == null) {
        break missingId;
      }

      id = R.id.rv_competitionGroupList;
      RecyclerView rvCompetitionGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetitionGroupList == null) {
        break missingId;
      }

      id = R.id.rv_lotteryList;
      RecyclerView rvLotteryList = ViewBindings.findChildViewById(rootView, id);
      if (rvLotteryList == null) {
        break missingId;
      }

      id = R.id.sbv_sidebarView;
      // findChildViewById is generic, so its result is cast to SideBarView on assignment. A view
      // with this id but of another class throws ClassCastException here instead of breaking out.
      SideBarView sbvSidebarView = ViewBindings.findChildViewById(rootView, id);
      if (sbvSidebarView == null) {
        break missingId;
      }

      id = R.id.side_hint;
      TextView sideHint = ViewBindings.findChildViewById(rootView, id);
      if (sideHint == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_allSelection;
      TextView tvAllSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelection == null) {
        break missingId;
      }

      id = R.id.tv_beiDan;
      TextView tvBeiDan = ViewBindings.findChildViewById(rootView, id);
      if (tvBeiDan == null) {
        break missingId;
      }

      id = R.id.tv_filtrateOther;
      TextView tvFiltrateOther = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateOther == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_footballLottery;
      TextView tvFootballLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballLottery == null) {
        break missingId;
      }

      id = R.id.tv_reverseSelection;
      TextView tvReverseSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseSelection == null) {
        break missingId;
      }

      id = R.id.tv_selectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast matches the declared
      // LinearLayout type of rootView.
      return new FragmentFootballFiltrateCompetitionBinding((LinearLayout) rootView, rlAllLayout,
          rlEmptyLayout, rvBeiDanList, rvCompetitionGroupList, rvLotteryList, sbvSidebarView,
          sideHint, tvAll, tvAllSelection, tvBeiDan, tvFiltrateOther, tvFinish, tvFootballLottery,
          tvReverseSelection, tvSelectedCount);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.evtanix.sports:id/tv_finish".
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the resource id, so the message points at the view missing from the layout
    // instead of at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
