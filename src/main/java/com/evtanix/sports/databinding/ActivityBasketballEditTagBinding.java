/*
 * Turns the edit-tag layout into one object with final references to 28 child views: a
 * LinearLayout and 27 TextViews, with no EditText. inflate creates the hierarchy and hands its
 * root to bind, which finds each view by id, throws naming the first one missing, and only then
 * calls the private constructor. The field set matches the configuration-tags binding minus
 * etNotesContent and tvWordCount, but the two are separate types, so neither can stand in for the
 * other. Apart from these view references, an instance holds no state.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.activity_basketball_edit_tag. All 28 child views are required, so an
 * instance never holds a null field.
 */
public final class ActivityBasketballEditTagBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as LinearLayoutCompat without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final TextView tvAwayWin;

  @NonNull
  public final TextView tvBigGoal;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHandicapLoss;

  @NonNull
  public final TextView tvHandicapWin;

  /**
   * Home scores 1 to 5 are five fields, not an array; tvVisitingScore1 to 5 mirror them, so a
   * caller indexing by period has to map each index to a field by hand.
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
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvMatchStartTime;

  @NonNull
  public final TextView tvSaveNotes;

  @NonNull
  public final TextView tvScoreDifference;

  @NonNull
  public final TextView tvSmallGoal;

  @NonNull
  public final TextView tvTagCount;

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

  /**
   * Last field; unlike the configuration-tags binding, no tvWordCount follows it.
   */
  @NonNull
  public final TextView tvVisitingTotalScore;

  /**
   * Callable only from bind, so every instance has passed all 28 lookups. With 27 TextView
   * parameters, a swapped pair compiles without error; bind's argument list must keep this exact
   * order.
   */
  private ActivityBasketballEditTagBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llBackLayout, @NonNull TextView tvAwayWin, @NonNull TextView tvBigGoal,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvHandicapLoss,
      @NonNull TextView tvHandicapWin, @NonNull TextView tvHomeScore1,
      @NonNull TextView tvHomeScore2, @NonNull TextView tvHomeScore3,
      @NonNull TextView tvHomeScore4, @NonNull TextView tvHomeScore5,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTotalScore,
      @NonNull TextView tvHomeWin, @NonNull TextView tvMatchStartTime,
      @NonNull TextView tvSaveNotes, @NonNull TextView tvScoreDifference,
      @NonNull TextView tvSmallGoal, @NonNull TextView tvTagCount, @NonNull TextView tvTimeStatus,
      @NonNull TextView tvTotalScore, @NonNull TextView tvVisitingScore1,
      @NonNull TextView tvVisitingScore2, @NonNull TextView tvVisitingScore3,
      @NonNull TextView tvVisitingScore4, @NonNull TextView tvVisitingScore5,
      @NonNull TextView tvVisitingTeamName, @NonNull TextView tvVisitingTotalScore) {
    // Stores references only; the views stay part of the inflated hierarchy under rootView.
    this.rootView = rootView;
    this.llBackLayout = llBackLayout;
    this.tvAwayWin = tvAwayWin;
    this.tvBigGoal = tvBigGoal;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHandicapLoss = tvHandicapLoss;
    this.tvHandicapWin = tvHandicapWin;
    this.tvHomeScore1 = tvHomeScore1;
    this.tvHomeScore2 = tvHomeScore2;
    this.tvHomeScore3 = tvHomeScore3;
    this.tvHomeScore4 = tvHomeScore4;
    this.tvHomeScore5 = tvHomeScore5;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTotalScore = tvHomeTotalScore;
    this.tvHomeWin = tvHomeWin;
    this.tvMatchStartTime = tvMatchStartTime;
    this.tvSaveNotes = tvSaveNotes;
    this.tvScoreDifference = tvScoreDifference;
    this.tvSmallGoal = tvSmallGoal;
    this.tvTagCount = tvTagCount;
    this.tvTimeStatus = tvTimeStatus;
    this.tvTotalScore = tvTotalScore;
    this.tvVisitingScore1 = tvVisitingScore1;
    this.tvVisitingScore2 = tvVisitingScore2;
    this.tvVisitingScore3 = tvVisitingScore3;
    this.tvVisitingScore4 = tvVisitingScore4;
    this.tvVisitingScore5 = tvVisitingScore5;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTotalScore = tvVisitingTotalScore;
  }

  /**
   * Returns the same root object on every call, typed as LinearLayoutCompat instead of the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ActivityBasketballEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so addView is never reached on this path and the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is only used to resolve the root's layout params.
   * attachToParent set to true needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static ActivityBasketballEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every call inflates a new hierarchy, so bindings from separate calls never share views.
    View root = inflater.inflate(R.layout.activity_basketball_edit_tag, parent, false);
    if (attachToParent) {
      // Runs before bind, so when bind throws for a missing view the inflated root is already a
      // child of parent.
      parent.addView(root);
    }
    // bind gets the freshly inflated root, so the lookups search only this new hierarchy.
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballEditTagBinding bind(@NonNull View rootView) {
    // Has no initial value; every break follows an assignment, which satisfies Java's
    // definite-assignment rule for its use after the block.
    int id;
    // id is set before every lookup, so a break reports the missing view's name. When several are
    // absent, the first one in this order is the one reported.
    missingId: {
      // First lookup here, since this layout binds no EditText; if ll_backLayout is absent it is
      // the one reported, whatever else is missing.
      id = R.id.ll_backLayout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so a view with this id that is not a TextView
      // throws ClassCastException instead of breaking out.
      id = R.id.tv_awayWin;
      TextView tvAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_bigGoal;
      TextView tvBigGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvBigGoal == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_handicapLoss;
      TextView tvHandicapLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapLoss == null) {
        break missingId;
      }

      id = R.id.tv_handicapWin;
      TextView tvHandicapWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapWin == null) {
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

      // Last home score; the five home lookups run 1 to 5, so with tv_homeScore3 and tv_homeScore5
      // both absent the error names tv_homeScore3.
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

      id = R.id.tv_homeWin;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_matchStartTime;
      TextView tvMatchStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStartTime == null) {
        break missingId;
      }

      id = R.id.tv_saveNotes;
      TextView tvSaveNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNotes == null) {
        break missingId;
      }

      id = R.id.tv_scoreDifference;
      TextView tvScoreDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDifference == null) {
        break missingId;
      }

      id = R.id.tv_smallGoal;
      TextView tvSmallGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallGoal == null) {
        break missingId;
      }

      id = R.id.tv_tagCount;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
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

      // Visiting scores are checked after every home score, so a missing visiting score is
      // reported only once all home scores and the fields before it were found.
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

      // Final lookup: getting past this check means all 28 views are non-null, the only state in
      // which the constructor is called.
      id = R.id.tv_visitingTotalScore;
      TextView tvVisitingTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTotalScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityBasketballEditTagBinding((LinearLayoutCompat) rootView, llBackLayout,
          tvAwayWin, tvBigGoal, tvCompetitionName, tvHandicapLoss, tvHandicapWin, tvHomeScore1,
          tvHomeScore2, tvHomeScore3, tvHomeScore4, tvHomeScore5, tvHomeTeamName, tvHomeTotalScore,
          tvHomeWin, tvMatchStartTime, tvSaveNotes, tvScoreDifference, tvSmallGoal, tvTagCount,
          tvTimeStatus, tvTotalScore, tvVisitingScore1, tvVisitingScore2, tvVisitingScore3,
          tvVisitingScore4, tvVisitingScore5, tvVisitingTeamName, tvVisitingTotalScore);
    }
    // Reached only by a break, with id still holding the failed lookup's id; a missing
    // tv_visitingTotalScore, for example, yields a name ending in id/tv_visitingTotalScore.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name; being unchecked, the exception passes
    // through both inflate overloads unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
