/*
 * Holds direct references to the child views of one list item, so callers can set team names,
 * scores, card counts, rankings, tags and times without looking each view up by ID again. Either
 * inflate method builds the view tree from the item's layout resource and passes it to bind. bind
 * finds the 27 required children by ID in a fixed order, then builds the holder; it can also wrap
 * a view tree inflated elsewhere. All fields are final, and getRoot returns the top LinearLayout
 * so the caller can place it in a list or parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterFootballAllNotesItemBinding implements ViewBinding {
  /**
   * Top of the view tree, kept private and exposed only through getRoot; its LinearLayout type
   * rests on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNotes;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final LinearLayoutCompat llVisitTeamLayout;

  @NonNull
  public final RelativeLayout rlCenterLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionStartTime;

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
  public final TextView tvItemDate;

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

  @NonNull
  public final View vCenter;

  @NonNull
  public final View vItemLine;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each field is
   * non-null; the constructor just stores the references and checks nothing itself.
   */
  private AdapterFootballAllNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llNotes, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull LinearLayoutCompat llVisitTeamLayout, @NonNull RelativeLayout rlCenterLayout,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartTime, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvHomeTeamYellowCount,
      @NonNull TextView tvItemDate, @NonNull TextView tvNotesCount,
      @NonNull TextView tvStatusOrTime, @NonNull TextView tvTagOne, @NonNull TextView tvTagThree,
      @NonNull TextView tvTagTwo, @NonNull TextView tvTimeSymbol,
      @NonNull TextView tvVisitTeamLeagueRanking, @NonNull TextView tvVisitTeamName,
      @NonNull TextView tvVisitTeamRedCount, @NonNull TextView tvVisitTeamScore,
      @NonNull TextView tvVisitTeamYellowCount, @NonNull TextView tvVs, @NonNull View vCenter,
      @NonNull View vItemLine) {
    this.rootView = rootView;
    this.llNotes = llNotes;
    this.llScoreLayout = llScoreLayout;
    this.llVisitTeamLayout = llVisitTeamLayout;
    this.rlCenterLayout = rlCenterLayout;
    this.rlContainer = rlContainer;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvItemDate = tvItemDate;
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
    this.vCenter = vCenter;
    this.vItemLine = vItemLine;
  }

  /**
   * Returns the same view that bind received, already narrowed from View to LinearLayout by the
   * cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent and is attached to nothing;
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static AdapterFootballAllNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used to build the root's layout parameters, and attachToParent decides only
   * whether the root is then added to it; attachToParent true needs a non-null parent, because the
   * root is added through parent.addView.
   */
  @NonNull
  public static AdapterFootballAllNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than the parent, which
    // bind needs; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.adapter_football_all_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written below and stop at the first absent child. For example, if
   * tv_itemDate is missing, the twelve lookups before it succeed, id is left holding
   * R.id.tv_itemDate, and that name ends up in the thrown message. If every child is found but the
   * root is not a LinearLayout, the cast in the return statement throws ClassCastException
   * instead.
   */
  @NonNull
  public static AdapterFootballAllNotesItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // dropping to the error path with id still set to the ID just tried.
    missingId: {
      // id is set before each lookup, not after, because the error path reads it to name the view
      // that was not found.
      id = R.id.ll_notes;
      LinearLayoutCompat llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_visitTeamLayout;
      LinearLayoutCompat llVisitTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTeamLayout == null) {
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

      id = R.id.tv_itemDate;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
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
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_itemLine;
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view; each local passed here is therefore
      // non-null.
      return new AdapterFootballAllNotesItemBinding((LinearLayout) rootView, llNotes, llScoreLayout,
          llVisitTeamLayout, rlCenterLayout, rlContainer, tvCompetitionName, tvCompetitionStartTime,
          tvHomeTeamLeagueRanking, tvHomeTeamName, tvHomeTeamRedCount, tvHomeTeamScore,
          tvHomeTeamYellowCount, tvItemDate, tvNotesCount, tvStatusOrTime, tvTagOne, tvTagThree,
          tvTagTwo, tvTimeSymbol, tvVisitTeamLeagueRanking, tvVisitTeamName, tvVisitTeamRedCount,
          tvVisitTeamScore, tvVisitTeamYellowCount, tvVs, vCenter, vItemLine);
    }
    // Turns the numeric ID into its full resource name, so the NullPointerException message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
