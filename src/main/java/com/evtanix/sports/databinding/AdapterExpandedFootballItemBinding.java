/*
 * Wraps one inflated R.layout.adapter_expanded_football_item tree, rooted at a LinearLayout, and
 * keeps references to 16 of the views beneath it. inflate creates the tree and passes it to bind,
 * which can also take a tree inflated elsewhere. bind looks the ids up in alphabetical order and
 * builds the binding only when all are found; otherwise it throws with the resource name of the
 * first missing id. Every field is final and set once by the private constructor.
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
 * Holds the views of R.layout.adapter_expanded_football_item. All 16 child views are required, so
 * an instance never holds a null field.
 */
public final class AdapterExpandedFootballItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same object that bind received, cast once.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Has the same id, ll_scoreLayout, and the same type as llScoreLayout in
   * ActivityFootballNotesDetailsBinding.
   */
  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvCornerScore;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamRedCount;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvHomeTeamYellowCount;

  /**
   * Named after its id, tv_scoreStatusOrTime; ActivityFootballNotesDetailsBinding has
   * tvStatusOrTime from tv_statusOrTime instead, so the two bindings differ in this field name.
   */
  @NonNull
  public final TextView tvScoreStatusOrTime;

  @NonNull
  public final TextView tvTimeSymbol;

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
   * Private, so only bind calls it, and only after all 16 lookups have returned non-null views.
   */
  private AdapterExpandedFootballItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llScoreLayout, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartTime, @NonNull TextView tvCornerScore,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvHomeTeamRedCount, @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvHomeTeamYellowCount, @NonNull TextView tvScoreStatusOrTime,
      @NonNull TextView tvTimeSymbol, @NonNull TextView tvVisitTeamName,
      @NonNull TextView tvVisitTeamRedCount, @NonNull TextView tvVisitTeamScore,
      @NonNull TextView tvVisitTeamYellowCount, @NonNull TextView tvVs) {
    // No checks happen here; the non-null fields rely entirely on the lookups in bind.
    this.rootView = rootView;
    this.llScoreLayout = llScoreLayout;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvCornerScore = tvCornerScore;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvScoreStatusOrTime = tvScoreStatusOrTime;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamRedCount = tvVisitTeamRedCount;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVisitTeamYellowCount = tvVisitTeamYellowCount;
    this.tvVs = tvVs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static AdapterExpandedFootballItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is only used to resolve the root's layout params.
   * attachToParent set to true needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static AdapterExpandedFootballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own LinearLayout; with true it
    // would return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.adapter_expanded_football_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the tree already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AdapterExpandedFootballItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can read which lookup failed.
    int id;
    // id is set before every lookup, so a break reports the missing view's name. When several are
    // absent, the first one in this order is the one reported.
    missingId: {
      // Ids are tried in alphabetical order; if tv_halfScore and tv_vs are both absent,
      // tv_halfScore is reported because it comes first.
      id = R.id.ll_scoreLayout;
      // findChildViewById searches only the views below rootView and returns null when none
      // matches. A root that is not a ViewGroup therefore makes this first lookup fail and reports
      // ll_scoreLayout. A match of another class throws ClassCastException on the assignment.
      LinearLayoutCompat llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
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

      id = R.id.tv_halfScore;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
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

      // Sits between tv_homeTeamYellowCount and tv_timeSymbol because of its name in the
      // alphabetical order, not because of its place on screen.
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

      // This is the last lookup; reaching the return below means all 16 were found.
      id = R.id.tv_vs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AdapterExpandedFootballItemBinding((LinearLayout) rootView, llScoreLayout,
          tvCompetitionName, tvCompetitionStartTime, tvCornerScore, tvHalfScore, tvHomeTeamName,
          tvHomeTeamRedCount, tvHomeTeamScore, tvHomeTeamYellowCount, tvScoreStatusOrTime,
          tvTimeSymbol, tvVisitTeamName, tvVisitTeamRedCount, tvVisitTeamScore,
          tvVisitTeamYellowCount, tvVs);
    }
    // getResourceName returns the package:type/entry form, such as com.evtanix.sports:id/tv_vs
    // when that is the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
