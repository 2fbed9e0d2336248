/*
 * Holds typed references to the views of the fragment_basketball_filtrate_competition layout. The
 * root is a LinearLayout holding two RelativeLayouts, two RecyclerViews, a SideBarView and eight
 * TextViews. Both inflate overloads lead into the three-argument inflate, which inflates the
 * layout and passes its root to bind. bind can also be called directly on a view that is already
 * inflated. bind looks up all thirteen child ids in a fixed order and builds the object only when
 * every one is found; otherwise it throws and names the first absent id.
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

public final class FragmentBasketballFiltrateCompetitionBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it only through getRoot, which returns
   * this narrower type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAllLayout;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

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
  public final TextView tvBasketballLottery;

  @NonNull
  public final TextView tvFiltrateOther;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReverseSelection;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them in final fields.
   */
  private FragmentBasketballFiltrateCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAllLayout, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull RecyclerView rvCompetitionGroupList, @NonNull RecyclerView rvLotteryList,
      @NonNull SideBarView sbvSidebarView, @NonNull TextView sideHint, @NonNull TextView tvAll,
      @NonNull TextView tvAllSelection, @NonNull TextView tvBasketballLottery,
      @NonNull TextView tvFiltrateOther, @NonNull TextView tvFinish,
      @NonNull TextView tvReverseSelection, @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.rlAllLayout = rlAllLayout;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rvCompetitionGroupList = rvCompetitionGroupList;
    this.rvLotteryList = rvLotteryList;
    this.sbvSidebarView = sbvSidebarView;
    this.sideHint = sideHint;
    this.tvAll = tvAll;
    this.tvAllSelection = tvAllSelection;
    this.tvBasketballLottery = tvBasketballLottery;
    this.tvFiltrateOther = tvFiltrateOther;
    this.tvFinish = tvFinish;
    this.tvReverseSelection = tvReverseSelection;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not turned into LayoutParams
   * for any container, and nothing is attached.
   */
  @NonNull
  public static FragmentBasketballFiltrateCompetitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketballFiltrateCompetitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the layout's own root instead of
    // the parent, because bind needs that root; the parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_basketball_filtrate_competition, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because it is cast on success; ViewBindings.findChildViewById
   * searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentBasketballFiltrateCompetitionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order. For example, if rl_allLayout is found but rl_emptyLayout is
      // not, id still holds R.id.rl_emptyLayout at the break, so the exception names that entry
      // and not any later missing one.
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

      id = R.id.tv_basketballLottery;
      TextView tvBasketballLottery = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketballLottery == null) {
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

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentBasketballFiltrateCompetitionBinding((LinearLayout) rootView, rlAllLayout,
          rlEmptyLayout, rvCompetitionGroupList, rvLotteryList, sbvSidebarView, sideHint, tvAll,
          tvAllSelection, tvBasketballLottery, tvFiltrateOther, tvFinish, tvReverseSelection,
          tvSelectedCount);
    }
    // getResourceName expands the int id into its full package:type/entry name, so the message
    // shows which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
