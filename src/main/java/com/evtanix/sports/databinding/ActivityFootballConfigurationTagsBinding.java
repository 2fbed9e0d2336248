/*
 * Binds the views of the football tag configuration layout to typed final fields: one EditText, a
 * LinearLayout, a LinearLayoutCompat and TextViews for the rest. Either inflate overload inflates
 * the layout with attachToRoot false, adds it to a parent if asked and hands the root to bind,
 * which also accepts a view inflated elsewhere. bind walks the ids beneath the root in
 * constructor-parameter order. If an id is absent, it throws a NullPointerException carrying that
 * id's resource name. Otherwise it casts the root and passes every view to the private
 * constructor. No method changes a view or a field after construction.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.activity_football_configuration_tags. All 33 child views are
 * required, so an instance never holds a null field.
 */
public final class ActivityFootballConfigurationTagsBinding implements ViewBinding {
  /**
   * Not looked up by id like the other fields: it is bind's own argument after the cast, exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed EditText rather than TextView, so a layout declaring a plain TextView under
   * et_notesContent fails bind with a ClassCastException.
   */
  @NonNull
  public final EditText etNotesContent;

  /**
   * A framework LinearLayout, whereas llScoreLayout and the root are LinearLayoutCompat, which
   * does not extend LinearLayout. Each id must carry a view of its own declared class family.
   */
  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final TextView tvAwayWin;

  @NonNull
  public final TextView tvBigCorner;

  @NonNull
  public final TextView tvBigGoal;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvCornerScore;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHandicapDraw;

  @NonNull
  public final TextView tvHandicapLoss;

  @NonNull
  public final TextView tvHandicapWin;

  @NonNull
  public final TextView tvHomeTeamLeagueRanking;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamRedCount;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvHomeTeamYellowCount;

  @NonNull
  public final TextView tvHomeWin;

  @NonNull
  public final TextView tvSaveNotes;

  @NonNull
  public final TextView tvSmallCorner;

  @NonNull
  public final TextView tvSmallGoal;

  @NonNull
  public final TextView tvStatusOrTime;

  @NonNull
  public final TextView tvTagCount;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvVisitTeamLeagueRanking;

  @NonNull
  public final TextView tvVisitTeamName;

  @NonNull
  public final TextView tvVisitTeamRedCount;

  @NonNull
  public final TextView tvVisitTeamScore;

  @NonNull
  public final TextView tvVisitTeamYellowCount;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Private, so bind is the only source of instances and has already rejected any null view.
   * Nearly all parameters are TextViews, so a swapped pair in the call, such as tvHomeTeamScore
   * and tvVisitTeamScore, still compiles and binds each field to the other's view. bind must pass
   * its arguments in exactly this order.
   */
  private ActivityFootballConfigurationTagsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etNotesContent, @NonNull LinearLayout llBackLayout,
      @NonNull LinearLayoutCompat llScoreLayout, @NonNull TextView tvAwayWin,
      @NonNull TextView tvBigCorner, @NonNull TextView tvBigGoal,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvCompetitionStartTime,
      @NonNull TextView tvCornerScore, @NonNull TextView tvDraw, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHandicapDraw, @NonNull TextView tvHandicapLoss,
      @NonNull TextView tvHandicapWin, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvHomeTeamYellowCount,
      @NonNull TextView tvHomeWin, @NonNull TextView tvSaveNotes, @NonNull TextView tvSmallCorner,
      @NonNull TextView tvSmallGoal, @NonNull TextView tvStatusOrTime, @NonNull TextView tvTagCount,
      @NonNull TextView tvTimeSymbol, @NonNull TextView tvVisitTeamLeagueRanking,
      @NonNull TextView tvVisitTeamName, @NonNull TextView tvVisitTeamRedCount,
      @NonNull TextView tvVisitTeamScore, @NonNull TextView tvVisitTeamYellowCount,
      @NonNull TextView tvVs, @NonNull TextView tvWordCount) {
    // Fields are copied one-to-one with no listener, text or visibility set, so the binding leaves
    // the layout exactly as inflated.
    this.rootView = rootView;
    this.etNotesContent = etNotesContent;
    this.llBackLayout = llBackLayout;
    this.llScoreLayout = llScoreLayout;
    this.tvAwayWin = tvAwayWin;
    this.tvBigCorner = tvBigCorner;
    this.tvBigGoal = tvBigGoal;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvCornerScore = tvCornerScore;
    this.tvDraw = tvDraw;
    this.tvHalfScore = tvHalfScore;
    this.tvHandicapDraw = tvHandicapDraw;
    this.tvHandicapLoss = tvHandicapLoss;
    this.tvHandicapWin = tvHandicapWin;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvHomeWin = tvHomeWin;
    this.tvSaveNotes = tvSaveNotes;
    this.tvSmallCorner = tvSmallCorner;
    this.tvSmallGoal = tvSmallGoal;
    this.tvStatusOrTime = tvStatusOrTime;
    this.tvTagCount = tvTagCount;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVisitTeamLeagueRanking = tvVisitTeamLeagueRanking;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamRedCount = tvVisitTeamRedCount;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVisitTeamYellowCount = tvVisitTeamYellowCount;
    this.tvVs = tvVs;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers need no cast to reach
   * root-specific methods.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the object given to bind. With inflate, that is the same view already added to the
    // parent when attachToParent was true.
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ActivityFootballConfigurationTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Because attachToParent is fixed to false here, the null parent can never reach addView in
    // the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is only used to resolve the root's layout params.
   * attachToParent set to true needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static ActivityFootballConfigurationTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false: with true the inflater returns the parent, not the layout
    // root, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.activity_football_configuration_tags, parent, false);
    // Attaching after inflation yields the same parent contents as letting the inflater attach,
    // while root still points at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so an absent required view throws with the partial layout
    // already added to the parent.
    return bind(root);
  }

  /**
   * findChildViewById searches only the root's children and their descendants, so an id given to
   * the root view itself is treated as absent and makes bind throw.
   */
  @NonNull
  public static ActivityFootballConfigurationTagsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the missing view's name. When several are
    // absent, the first one in this order is the one reported.
    missingId: {
      // For example, with both et_notesContent and tv_wordCount absent, the break here reports
      // et_notesContent, and no later id is even looked up.
      id = R.id.et_notesContent;
      // The generic return type hides a cast: a view found under this id but of another class
      // throws ClassCastException at this assignment, not the NullPointerException at the end.
      EditText etNotesContent = ViewBindings.findChildViewById(rootView, id);
      if (etNotesContent == null) {
        // A break leaves the block at once, so the views already found are discarded, and no
        // partial binding is ever returned.
        break missingId;
      }

      id = R.id.ll_backLayout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.tv_awayWin;
      TextView tvAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayWin == null) {
        break missingId;
      }

      id = R.id.tv_bigCorner;
      TextView tvBigCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCorner == null) {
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

      id = R.id.tv_competitionStartTime;
      TextView tvCompetitionStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionStartTime == null) {
        break missingId;
      }

      id = R.id.tv_cornerScore;
      TextView tvCornerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerScore == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_halfScore;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_handicapDraw;
      TextView tvHandicapDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapDraw == null) {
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

      id = R.id.tv_homeTeamLeagueRanking;
      TextView tvHomeTeamLeagueRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamLeagueRanking == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamRedCount;
      TextView tvHomeTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamScore;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamYellowCount;
      TextView tvHomeTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamYellowCount == null) {
        break missingId;
      }

      id = R.id.tv_homeWin;
      TextView tvHomeWin = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWin == null) {
        break missingId;
      }

      id = R.id.tv_saveNotes;
      // If two views share an id, findChildViewById returns the first one in child order, and the
      // other is silently left unbound.
      TextView tvSaveNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNotes == null) {
        break missingId;
      }

      id = R.id.tv_smallCorner;
      TextView tvSmallCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallCorner == null) {
        break missingId;
      }

      id = R.id.tv_smallGoal;
      TextView tvSmallGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallGoal == null) {
        break missingId;
      }

      id = R.id.tv_statusOrTime;
      TextView tvStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOrTime == null) {
        break missingId;
      }

      id = R.id.tv_tagCount;
      TextView tvTagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCount == null) {
        break missingId;
      }

      id = R.id.tv_timeSymbol;
      TextView tvTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamLeagueRanking;
      TextView tvVisitTeamLeagueRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamLeagueRanking == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamName;
      TextView tvVisitTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamRedCount;
      TextView tvVisitTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamScore;
      TextView tvVisitTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamYellowCount;
      TextView tvVisitTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamYellowCount == null) {
        break missingId;
      }

      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.tv_wordCount;
      // Last lookup; passing it leaves every field non-null, so only the root cast below can still
      // fail.
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityFootballConfigurationTagsBinding((LinearLayoutCompat) rootView,
          etNotesContent, llBackLayout, llScoreLayout, tvAwayWin, tvBigCorner, tvBigGoal,
          tvCompetitionName, tvCompetitionStartTime, tvCornerScore, tvDraw, tvHalfScore,
          tvHandicapDraw, tvHandicapLoss, tvHandicapWin, tvHomeTeamLeagueRanking, tvHomeTeamName,
          tvHomeTeamRedCount, tvHomeTeamScore, tvHomeTeamYellowCount, tvHomeWin, tvSaveNotes,
          tvSmallCorner, tvSmallGoal, tvStatusOrTime, tvTagCount, tvTimeSymbol,
          tvVisitTeamLeagueRanking, tvVisitTeamName, tvVisitTeamRedCount, tvVisitTeamScore,
          tvVisitTeamYellowCount, tvVs, tvWordCount);
    }
    // getResourceName yields the package:type/entry form, so an absent tv_wordCount gives a
    // message ending in id/tv_wordCount. An id unknown to these resources throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception is declared by neither bind nor inflate. A caller that must
    // tolerate an incomplete layout has to catch NullPointerException itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
