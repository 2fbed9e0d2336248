/*
 * Binds one row of a basketball notes list: it inflates adapter_basketball_all_notes_item, looks
 * up each child view by ID once, and keeps the results in final fields so an adapter can fill them
 * without searching again. Control runs from inflate to bind to the private constructor, and a
 * caller that already holds an inflated view can call bind directly. bind either returns a fully
 * populated binding or throws, so a caller holding an instance can use every field without null
 * checks. The binding holds nothing but these view references.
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

/**
 * Java class for view "adapter_basketball_all_notes_item.xml"
 */
@SuppressWarnings("all")
public final class AdapterBasketballAllNotesItemBinding implements ViewBinding {
  /**
   * Outermost view of the row; bind casts the supplied root to LinearLayout only when it
   * constructs the binding, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is one descendant of the root, found by ID in bind and fixed for the life of
   * the binding; because the fields are final, a recycled row keeps writing into the same view
   * objects.
   */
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
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagThree;

  @NonNull
  public final TextView tvTagTwo;

  @NonNull
  public final TextView tvTimeStatus;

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
   * vCenter and vItemLine are typed as plain View, so only View-level calls such as visibility or
   * background changes are available on them without a cast.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vItemLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private AdapterBasketballAllNotesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llNotes, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull LinearLayoutCompat llVisitTeamLayout, @NonNull RelativeLayout rlCenterLayout,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartTime, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvHomeTeamYellowCount,
      @NonNull TextView tvItemDate, @NonNull TextView tvNotesCount, @NonNull TextView tvTagOne,
      @NonNull TextView tvTagThree, @NonNull TextView tvTagTwo, @NonNull TextView tvTimeStatus,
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
    this.tvTagOne = tvTagOne;
    this.tvTagThree = tvTagThree;
    this.tvTagTwo = tvTagTwo;
    this.tvTimeStatus = tvTimeStatus;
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
   * Returns the same LinearLayout that bind received as its root, the view to display or attach
   * for this row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters declared on the XML root are not resolved
   * against any container.
   */
  @NonNull
  public static AdapterBasketballAllNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and adds the view by hand afterwards, so the
   * parent only supplies layout parameters; passing true requires a non-null parent, otherwise
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static AdapterBasketballAllNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_basketball_all_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception is
    // thrown while the inflated view is already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child with ViewBindings.findChildViewById, which searches the root's
   * descendants and returns null when no view has the ID. The labeled block lets any failed lookup
   * jump past the constructor call straight to the error path below.
   */
  @NonNull
  public static AdapterBasketballAllNotesItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first missing view in this sequence is reported;
      // for example, if tv_homeTeamName and tv_vs are both absent, the break happens at
      // tv_homeTeamName and the message names only that ID.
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

      // Reached only when every lookup succeeded; the cast of the root happens here, so a root of
      // another type fails with ClassCastException rather than the missing-ID error.
      return new AdapterBasketballAllNotesItemBinding((LinearLayout) rootView, llNotes,
          llScoreLayout, llVisitTeamLayout, rlCenterLayout, rlContainer, tvCompetitionName,
          tvCompetitionStartTime, tvHomeTeamLeagueRanking, tvHomeTeamName, tvHomeTeamRedCount,
          tvHomeTeamScore, tvHomeTeamYellowCount, tvItemDate, tvNotesCount, tvTagOne, tvTagThree,
          tvTagTwo, tvTimeStatus, tvVisitTeamLeagueRanking, tvVisitTeamName, tvVisitTeamRedCount,
          tvVisitTeamScore, tvVisitTeamYellowCount, tvVs, vCenter, vItemLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a failed
    // tv_itemDate lookup yields a message ending in ":id/tv_itemDate" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
