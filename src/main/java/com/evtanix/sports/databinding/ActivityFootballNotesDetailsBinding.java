/*
 * Wraps one inflated R.layout.activity_football_notes_details tree and keeps references to its
 * root RelativeLayout and to 28 of the views beneath it. The two inflate methods build the tree
 * with the LayoutInflater and pass it to bind, which is also the entry point when the tree was
 * inflated elsewhere. bind looks up each view by id in a fixed order. It either builds the binding
 * with all of them or throws, naming the first id it could not find. An instance never changes
 * once built, since every field is final and set once in the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.activity_football_notes_details. All 28 child views are required, so
 * an instance never holds a null field.
 */
public final class ActivityFootballNotesDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through a getRoot that returns RelativeLayout, so callers get the
   * root typed without casting; it is the same object that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is named after the id that bind looks up for it, written in camel case, as
   * ll_backLayout gives llBackLayout and tv_vs gives tvVs.
   */
  @NonNull
  public final LinearLayout llBackLayout;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final RelativeLayout rlNotesListLayout;

  /**
   * Only the reference is captured; nothing in this class sets a layout manager or adapter on it.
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
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvCornerScore;

  @NonNull
  public final TextView tvEditTags;

  @NonNull
  public final TextView tvHalfScore;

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
  public final TextView tvNotesCount;

  @NonNull
  public final TextView tvStatusOrTime;

  @NonNull
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagThree;

  @NonNull
  public final TextView tvTagTwo;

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

  /**
   * Private so that every instance comes through bind, which has already found all 28 views and
   * cast the root; the parameters follow the same order as the fields.
   */
  private ActivityFootballNotesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBackLayout, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull RelativeLayout rlNotesListLayout, @NonNull RecyclerView rvNotesList,
      @NonNull TextView tvAddNotes, @NonNull TextView tvAllNotes,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvCompetitionStartTime,
      @NonNull TextView tvCornerScore, @NonNull TextView tvEditTags, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHomeTeamLeagueRanking, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvHomeTeamRedCount, @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvHomeTeamYellowCount, @NonNull TextView tvNotesCount,
      @NonNull TextView tvStatusOrTime, @NonNull TextView tvTagOne, @NonNull TextView tvTagThree,
      @NonNull TextView tvTagTwo, @NonNull TextView tvTimeSymbol,
      @NonNull TextView tvVisitTeamLeagueRanking, @NonNull TextView tvVisitTeamName,
      @NonNull TextView tvVisitTeamRedCount, @NonNull TextView tvVisitTeamScore,
      @NonNull TextView tvVisitTeamYellowCount, @NonNull TextView tvVs) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind, so any new caller inside this class would have to make the same checks.
    this.rootView = rootView;
    this.llBackLayout = llBackLayout;
    this.llScoreLayout = llScoreLayout;
    this.rlNotesListLayout = rlNotesListLayout;
    this.rvNotesList = rvNotesList;
    this.tvAddNotes = tvAddNotes;
    this.tvAllNotes = tvAllNotes;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvCornerScore = tvCornerScore;
    this.tvEditTags = tvEditTags;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvNotesCount = tvNotesCount;
    this.tvStatusOrTime = tvStatusOrTime;
    this.tvTagOne = tvTagOne;
    this.tvTagThree = tvTagThree;
    this.tvTagTwo = tvTagTwo;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVisitTeamLeagueRanking = tvVisitTeamLeagueRanking;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamRedCount = tvVisitTeamRedCount;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVisitTeamYellowCount = tvVisitTeamYellowCount;
    this.tvVs = tvVs;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and hands back the top view of
   * the tree that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ActivityFootballNotesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is only used to resolve the root's layout params.
   * attachToParent set to true needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static ActivityFootballNotesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout's own root; with true it would return parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_football_notes_details, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, still leaves root as the layout's own top view for bind
      // to use.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the tree is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFootballNotesDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the id of the lookup
    // that failed.
    int id;
    // id is set before every lookup, so a break reports the missing view's name. When several are
    // absent, the first one in this order is the one reported.
    missingId: {
      // Lookups go in alphabetical order of id name, so tv_tagThree is tried before tv_tagTwo; if
      // both are absent, tv_tagThree is the id reported.
      id = R.id.ll_backLayout;
      // findChildViewById searches the views below rootView, never rootView itself, and returns
      // null when none has this id, so a root that is not a ViewGroup fails here first. The result
      // arrives through a generic return type, so a view with this id but of another class throws
      // ClassCastException on this assignment instead of breaking out.
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      // The same id, ll_scoreLayout, is looked up by AdapterExpandedFootballItemBinding; R.id
      // holds one constant per name, so both layouts share this int.
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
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

      id = R.id.tv_editTags;
      TextView tvEditTags = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTags == null) {
        break missingId;
      }

      id = R.id.tv_halfScore;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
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

      id = R.id.tv_notesCount;
      TextView tvNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesCount == null) {
        break missingId;
      }

      id = R.id.tv_statusOrTime;
      TextView tvStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOrTime == null) {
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
      // This is the last lookup; reaching the return below means all 28 were found.
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFootballNotesDetailsBinding((RelativeLayout) rootView, llBackLayout,
          llScoreLayout, rlNotesListLayout, rvNotesList, tvAddNotes, tvAllNotes, tvCompetitionName,
          tvCompetitionStartTime, tvCornerScore, tvEditTags, tvHalfScore, tvHomeTeamLeagueRanking,
          tvHomeTeamName, tvHomeTeamRedCount, tvHomeTeamScore, tvHomeTeamYellowCount, tvNotesCount,
          tvStatusOrTime, tvTagOne, tvTagThree, tvTagTwo, tvTimeSymbol, tvVisitTeamLeagueRanking,
          tvVisitTeamName, tvVisitTeamRedCount, tvVisitTeamScore, tvVisitTeamYellowCount, tvVs);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_vs shows up as
    // com.evtanix.sports:id/tv_vs in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is defaulted or retried, so a layout that lacks any of the 28 ids can never produce
    // a binding or a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
