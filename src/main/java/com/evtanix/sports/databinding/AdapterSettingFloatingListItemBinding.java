/*
 * Wraps a list-item layout whose root is a LinearLayout and exposes its children as typed,
 * non-null fields: an ImageView, a LinearLayoutCompat, two RelativeLayouts and ten TextViews, plus
 * the root itself again as llContainer. inflate builds the tree and passes its root to bind; bind
 * resolves fourteen ids one at a time and, at the first id that is absent, throws
 * NullPointerException carrying that id's resource name. Only a fully resolved tree yields an
 * instance, so code that receives one can touch every field without checks.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterSettingFloatingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  /**
   * Same object as rootView, obtained by casting the root instead of by id lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final RelativeLayout rlCenterLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancelFloating;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvScoreStatusOrTime;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvVisitTeamName;

  @NonNull
  public final TextView tvVisitTeamScore;

  @NonNull
  public final TextView tvVs;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private AdapterSettingFloatingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrag, @NonNull LinearLayout llContainer,
      @NonNull LinearLayoutCompat llScoreLayout, @NonNull RelativeLayout rlCenterLayout,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCancelFloating,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvMatchTime,
      @NonNull TextView tvScoreStatusOrTime, @NonNull TextView tvTimeSymbol,
      @NonNull TextView tvVisitTeamName, @NonNull TextView tvVisitTeamScore,
      @NonNull TextView tvVs) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.llContainer = llContainer;
    this.llScoreLayout = llScoreLayout;
    this.rlCenterLayout = rlCenterLayout;
    this.rlContainer = rlContainer;
    this.tvCancelFloating = tvCancelFloating;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvMatchTime = tvMatchTime;
    this.tvScoreStatusOrTime = tvScoreStatusOrTime;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingFloatingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller decides where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingFloatingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root, which
    // bind must receive, while parent still provides layout params. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.adapter_setting_floating_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingFloatingListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    // Every failed lookup breaks out of this block to the one throw below; falling off its end is
    // impossible because it ends in a return.
    missingId: {
      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      // Cast after iv_drag is found, so if iv_drag is missing the id error wins over a
      // ClassCastException from a root of the wrong type.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_scoreLayout;
      // The assignment target fixes the type; a view of another class under ll_scoreLayout would
      // throw ClassCastException here.
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_centerLayout;
      RelativeLayout rlCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancelFloating;
      TextView tvCancelFloating = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFloating == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamScore;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_scoreStatusOrTime;
      TextView tvScoreStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStatusOrTime == null) {
        break missingId;
      }

      id = R.id.tv_timeSymbol;
      TextView tvTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamName;
      TextView tvVisitTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamScore;
      TextView tvVisitTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same object, so rootView
      // and llContainer are identical.
      return new AdapterSettingFloatingListItemBinding((LinearLayout) rootView, ivDrag, llContainer,
          llScoreLayout, rlCenterLayout, rlContainer, tvCancelFloating, tvCompetitionName,
          tvHomeTeamName, tvHomeTeamScore, tvMatchTime, tvScoreStatusOrTime, tvTimeSymbol,
          tvVisitTeamName, tvVisitTeamScore, tvVs);
    }
    // Example: if only tv_vs is absent, thirteen lookups succeed first and the message names
    // tv_vs, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
