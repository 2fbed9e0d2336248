/*
 * Gives typed, final references to the root and thirty-two child views of the
 * activity_basketball_notes_details layout, so code using that screen reaches each child without
 * its own lookups. Both inflate overloads inflate the layout and pass its root to bind, which is
 * the only caller of the private constructor. bind finds each child by resource ID beneath the
 * root and throws a NullPointerException naming the first one it cannot find, so any instance it
 * returns has every field non-null. The root view must be a RelativeLayout, and getRoot hands back
 * that same object.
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

public final class ActivityBasketballNotesDetailsBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot; it is the exact view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayout llTeamNameLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlNotesListLayout;

  /**
   * Declared as a RecyclerView, so the view carrying rv_notesList must be a RecyclerView or a
   * subclass: findChildViewById returns a generic type, and the assignment in bind throws
   * ClassCastException for any other type. The same holds for every typed field here.
   */
  @NonNull
  public final RecyclerView rvNotesList;

  @NonNull
  public final TextView tvAddNotes;

  @NonNull
  public final TextView tvAllNotes;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvEditTags;

  /**
   * The five numbered home score views, and the five visiting ones further down, are each checked
   * on their own in bind, so removing any single one from the layout makes binding fail.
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
  public final TextView tvMatchStartTime;

  @NonNull
  public final TextView tvNotesCount;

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
   * Declared as a plain View, so bind accepts any widget type that carries the v_center ID.
   */
  @NonNull
  public final View vCenter;

  /**
   * Private and called only from bind after every lookup has returned a view, so none of these
   * arguments reaches it null; it just stores them.
   */
  private ActivityBasketballNotesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBackLayout, @NonNull LinearLayout llTeamNameLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlNotesListLayout,
      @NonNull RecyclerView rvNotesList, @NonNull TextView tvAddNotes, @NonNull TextView tvAllNotes,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvEditTags,
      @NonNull TextView tvHomeScore1, @NonNull TextView tvHomeScore2, @NonNull TextView tvHomeScore3,
      @NonNull TextView tvHomeScore4, @NonNull TextView tvHomeScore5,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTotalScore,
      @NonNull TextView tvMatchStartTime, @NonNull TextView tvNotesCount,
      @NonNull TextView tvScoreDifference, @NonNull TextView tvTagOne, @NonNull TextView tvTagThree,
      @NonNull TextView tvTagTwo, @NonNull TextView tvTimeStatus, @NonNull TextView tvTotalScore,
      @NonNull TextView tvVisitingScore1, @NonNull TextView tvVisitingScore2,
      @NonNull TextView tvVisitingScore3, @NonNull TextView tvVisitingScore4,
      @NonNull TextView tvVisitingScore5, @NonNull TextView tvVisitingTeamName,
      @NonNull TextView tvVisitingTotalScore, @NonNull View vCenter) {
    this.rootView = rootView;
    this.llBackLayout = llBackLayout;
    this.llTeamNameLayout = llTeamNameLayout;
    this.rlContainer = rlContainer;
    this.rlNotesListLayout = rlNotesListLayout;
    this.rvNotesList = rvNotesList;
    this.tvAddNotes = tvAddNotes;
    this.tvAllNotes = tvAllNotes;
    this.tvCompetitionName = tvCompetitionName;
    this.tvEditTags = tvEditTags;
    this.tvHomeScore1 = tvHomeScore1;
    this.tvHomeScore2 = tvHomeScore2;
    this.tvHomeScore3 = tvHomeScore3;
    this.tvHomeScore4 = tvHomeScore4;
    this.tvHomeScore5 = tvHomeScore5;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTotalScore = tvHomeTotalScore;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvNotesCount = tvNotesCount;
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
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketballNotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater builds no layout params for the root, and the root's
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityBasketballNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: with true, LayoutInflater would return the parent
    // rather than the layout's root, and bind needs the root. The parent, if any, is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_basketball_notes_details, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the params built above; this happens
      // before bind, so if bind then throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on the one inflate passes in; it either returns
   * a complete binding or throws, and never returns null.
   */
  @NonNull
  public static ActivityBasketballNotesDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return below and lands on the error path, with id
    // still set to the lookup that failed.
    missingId: {
      // Lookups run in the order listed, so when several views are absent, only the first in this
      // sequence is reported.
      id = R.id.ll_backLayout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_teamNameLayout;
      LinearLayout llTeamNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_notesListLayout;
      RelativeLayout rlNotesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNotesListLayout == null) {
        break missingId;
      }

      id = R.id.rv_notesList;
      RecyclerView rvNotesList = ViewBindings.findChildViewById(rootView, id);
      if (rvNotesList == null) {
        break missingId;
      }

      id = R.id.tv_addNotes;
      TextView tvAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNotes == null) {
        break missingId;
      }

      id = R.id.tv_allNotes;
      TextView tvAllNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNotes == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_editTags;
      TextView tvEditTags = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTags == null) {
        break missingId;
      }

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

      // Example: if tv_homeScore3 and tv_tagOne are both missing, the checks pass through
      // tv_homeScore2, id is set to R.id.tv_homeScore3 here, the null test breaks out, and the
      // message names tv_homeScore3; tv_tagOne is never looked up.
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

      id = R.id.tv_matchStartTime;
      TextView tvMatchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStartTime == null) {
        break missingId;
      }

      id = R.id.tv_notesCount;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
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

      // Last check; control reaches the constructor call only once v_center is found.
      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityBasketballNotesDetailsBinding((RelativeLayout) rootView, llBackLayout,
          llTeamNameLayout, rlContainer, rlNotesListLayout, rvNotesList, tvAddNotes, tvAllNotes,
          tvCompetitionName, tvEditTags, tvHomeScore1, tvHomeScore2, tvHomeScore3, tvHomeScore4,
          tvHomeScore5, tvHomeTeamName, tvHomeTotalScore, tvMatchStartTime, tvNotesCount,
          tvScoreDifference, tvTagOne, tvTagThree, tvTagTwo, tvTimeStatus, tvTotalScore,
          tvVisitingScore1, tvVisitingScore2, tvVisitingScore3, tvVisitingScore4, tvVisitingScore5,
          tvVisitingTeamName, tvVisitingTotalScore, vCenter);
    }
    // getResourceName turns the integer in id into its full resource name, in package:type/entry
    // form, so the message identifies the view by its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null result, so callers
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
