/*
 * Wraps one inflated list-item layout and exposes its child views as typed final fields, so
 * adapter code can reach them without repeated lookups. Control enters through either inflate
 * overload, which inflates the layout resource and hands the root to bind. bind can also be called
 * directly on a view inflated elsewhere. bind looks up every required child by id in a fixed
 * order, then either builds the binding from all of them or throws naming the first absent one.
 * Once built, the binding keeps the same view references for its whole life and shares no other
 * state.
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
import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * Implements ViewBinding so generic code can reach the item's root through getRoot. Every other
 * view is a public final field set once by the private constructor, which only bind calls.
 */
public final class AdapterBasketballAllListItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animation;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayoutCompat llNotes;

  @NonNull
  public final LinearLayout llScoreLayout;

  @NonNull
  public final LinearLayout llTeamNameLayout;

  @NonNull
  public final LinearLayout llTotalScoreLayout;

  @NonNull
  public final RelativeLayout rlAnimation;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFollow;

  /**
   * Typed as the ShineButton view itself, not a plain View, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final ShineButton sbFollow;

  @NonNull
  public final TextView tvCompetitionName;

  /**
   * The five home score fields and the five visiting score fields below pair up by their trailing
   * number, one TextView per slot.
   */
  @NonNull
  public final TextView tvHomeScore1;

  @NonNull
  public final TextView tvHomeScore2;

  @NonNull
  public final TextView tvHomeScore3;

  @NonNull
  public final TextView tvHomeScore4;

  @NonNull
  public final TextView tvHomeScore5;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTotalScore;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvMatchStartTime;

  @NonNull
  public final TextView tvNoMoreMatch;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvScoreDifference;

  @NonNull
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagThree;

  @NonNull
  public final TextView tvTagTwo;

  @NonNull
  public final TextView tvTimeStatus;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVisitingScore1;

  @NonNull
  public final TextView tvVisitingScore2;

  @NonNull
  public final TextView tvVisitingScore3;

  @NonNull
  public final TextView tvVisitingScore4;

  @NonNull
  public final TextView tvVisitingScore5;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final TextView tvVisitingTotalScore;

  /**
   * These three are plain View fields: bind only requires that a view with the matching id exists,
   * not that it is any particular subclass.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vCenterLine;

  @NonNull
  public final View vItemLine;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null. The constructor stores each reference unchanged and does no checks of its own.
   */
  private AdapterBasketballAllListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animation, @NonNull ImageView ivFollow,
      @NonNull LinearLayoutCompat llNotes, @NonNull LinearLayout llScoreLayout,
      @NonNull LinearLayout llTeamNameLayout, @NonNull LinearLayout llTotalScoreLayout,
      @NonNull RelativeLayout rlAnimation, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlFollow, @NonNull ShineButton sbFollow,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvHomeScore1,
      @NonNull TextView tvHomeScore2, @NonNull TextView tvHomeScore3,
      @NonNull TextView tvHomeScore4, @NonNull TextView tvHomeScore5,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTotalScore,
      @NonNull TextView tvItemType, @NonNull TextView tvMatchStartTime,
      @NonNull TextView tvNoMoreMatch, @NonNull TextView tvPlan,
      @NonNull TextView tvScoreDifference, @NonNull TextView tvTagOne,
      @NonNull TextView tvTagThree, @NonNull TextView tvTagTwo,
      @NonNull TextView tvTimeStatus, @NonNull TextView tvTotalScore,
      @NonNull TextView tvVisitingScore1, @NonNull TextView tvVisitingScore2,
      @NonNull TextView tvVisitingScore3, @NonNull TextView tvVisitingScore4,
      @NonNull TextView tvVisitingScore5, @NonNull TextView tvVisitingTeamName,
      @NonNull TextView tvVisitingTotalScore, @NonNull View vCenter, @NonNull View vCenterLine,
      @NonNull View vItemLine) {
    // The assignments follow the parameter order, which matches the order of the lookups in bind.
    this.rootView = rootView;
    this.animation = animation;
    this.ivFollow = ivFollow;
    this.llNotes = llNotes;
    this.llScoreLayout = llScoreLayout;
    this.llTeamNameLayout = llTeamNameLayout;
    this.llTotalScoreLayout = llTotalScoreLayout;
    this.rlAnimation = rlAnimation;
    this.rlContainer = rlContainer;
    this.rlFollow = rlFollow;
    this.sbFollow = sbFollow;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeScore1 = tvHomeScore1;
    this.tvHomeScore2 = tvHomeScore2;
    this.tvHomeScore3 = tvHomeScore3;
    this.tvHomeScore4 = tvHomeScore4;
    this.tvHomeScore5 = tvHomeScore5;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTotalScore = tvHomeTotalScore;
    this.tvItemType = tvItemType;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvNoMoreMatch = tvNoMoreMatch;
    this.tvPlan = tvPlan;
    this.tvScoreDifference = tvScoreDifference;
    this.tvTagOne = tvTagOne;
    this.tvTagThree = tvTagThree;
    this.tvTagTwo = tvTagTwo;
    this.tvTimeStatus = tvTimeStatus;
    this.tvTotalScore = tvTotalScore;
    this.tvVisitingScore1 = tvVisitingScore1;
    this.tvVisitingScore2 = tvVisitingScore2;
    this.tvVisitingScore3 = tvVisitingScore3;
    this.tvVisitingScore4 = tvVisitingScore4;
    this.tvVisitingScore5 = tvVisitingScore5;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTotalScore = tvVisitingTotalScore;
    this.vCenter = vCenter;
    this.vCenterLine = vCenterLine;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the top of the item's view tree. It never
    // changes after construction.
    return rootView;
  }

  @NonNull
  public static AdapterBasketballAllListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not resolved against
    // any container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static AdapterBasketballAllListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. This lets the inflater build layout parameters
    // that suit the parent while still returning the inflated root rather than the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.adapter_basketball_all_list_item, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters produced during
      // inflation.
      parent.addView(root);
    }
    // bind receives the inflated root, never parent, so its lookups search only this item's own
    // tree.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout with a view under it for every required id;
   * otherwise a NullPointerException is thrown or the final cast fails. On success, each field
   * points at the view found for its id, looked up exactly once.
   */
  @NonNull
  public static AdapterBasketballAllListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be named in the error.
    int id;
    // Labelled block: each failed lookup breaks out of it. That skips the constructor call and
    // falls through to the throw, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing view is
      // ever reported. For example, if ll_notes and tv_plan are both absent, the break happens at
      // ll_notes and tv_plan is never searched.
      id = R.id.animation;
      // findChildViewById yields null when no view under rootView has the id, and the check below
      // turns that null into a break.
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayoutCompat llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayout llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_teamNameLayout;
      LinearLayout llTeamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_totalScoreLayout;
      LinearLayout llTotalScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTotalScoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_animation;
      RelativeLayout rlAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimation == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.sb_follow;
      // The result is assigned straight to the ShineButton type. A view with this id but of
      // another class fails here with a ClassCastException instead of breaking out; the same holds
      // for each typed lookup.
      ShineButton sbFollow = ViewBindings.findChildViewById(rootView, id);
      if (sbFollow == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      // Each of tv_homeScore1 through tv_homeScore5 is required on its own. A layout that drops
      // any score slot fails at that slot's lookup.
      id = R.id.tv_homeScore1;
      TextView tvHomeScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore1 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore2;
      TextView tvHomeScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore2 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore3;
      TextView tvHomeScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore3 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore4;
      TextView tvHomeScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore4 == null) {
        break missingId;
      }

      id = R.id.tv_homeScore5;
      TextView tvHomeScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore5 == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTotalScore;
      TextView tvHomeTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_itemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_matchStartTime;
      TextView tvMatchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStartTime == null) {
        break missingId;
      }

      id = R.id.tv_noMoreMatch;
      TextView tvNoMoreMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreMatch == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_scoreDifference;
      TextView tvScoreDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDifference == null) {
        break missingId;
      }

      id = R.id.tv_tagOne;
      TextView tvTagOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTagOne == null) {
        break missingId;
      }

      id = R.id.tv_tagThree;
      TextView tvTagThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTagThree == null) {
        break missingId;
      }

      id = R.id.tv_tagTwo;
      TextView tvTagTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTwo == null) {
        break missingId;
      }

      id = R.id.tv_timeStatus;
      TextView tvTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_visitingScore1;
      TextView tvVisitingScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingScore1 == null) {
        break missingId;
      }

      id = R.id.tv_visitingScore2;
      TextView tvVisitingScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingScore2 == null) {
        break missingId;
      }

      id = R.id.tv_visitingScore3;
      TextView tvVisitingScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingScore3 == null) {
        break missingId;
      }

      id = R.id.tv_visitingScore4;
      TextView tvVisitingScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingScore4 == null) {
        break missingId;
      }

      id = R.id.tv_visitingScore5;
      TextView tvVisitingScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingScore5 == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visitingTotalScore;
      TextView tvVisitingTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTotalScore == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_centerLine;
      View vCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (vCenterLine == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every local above is non-null, which is what lets
      // the constructor's @NonNull parameters hold.
      id = R.id.v_itemLine;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to LinearLayout assumes the layout's
      // root element is that type, and throws ClassCastException otherwise.
      return new AdapterBasketballAllListItemBinding((LinearLayout) rootView, animation, ivFollow,
          llNotes, llScoreLayout, llTeamNameLayout, llTotalScoreLayout, rlAnimation, rlContainer,
          rlFollow, sbFollow, tvCompetitionName, tvHomeScore1, tvHomeScore2, tvHomeScore3,
          tvHomeScore4, tvHomeScore5, tvHomeTeamName, tvHomeTotalScore, tvItemType, tvMatchStartTime,
          tvNoMoreMatch, tvPlan, tvScoreDifference, tvTagOne, tvTagThree, tvTagTwo, tvTimeStatus,
          tvTotalScore, tvVisitingScore1, tvVisitingScore2, tvVisitingScore3, tvVisitingScore4,
          tvVisitingScore5, tvVisitingTeamName, tvVisitingTotalScore, vCenter, vCenterLine,
          vItemLine);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in package:type/entry form. For example, a
    // missing tv_plan reads "Missing required view with ID: com.evtanix.sports:id/tv_plan".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
