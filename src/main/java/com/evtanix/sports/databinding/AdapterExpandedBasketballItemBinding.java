/*
 * Binds the expanded basketball match row, exposing the row's name, start time, home and visiting
 * team names and scores, a total score, a status-or-time text, a vs label, several nested layouts
 * and a bottom line as final fields. inflate hands the new root to bind. bind runs fifteen lookups
 * in declaration order and constructs the binding only after every one has succeeded. The first
 * missing view stops the search and is reported by resource name in a NullPointerException.
 * Several IDs, such as tv_competitionName and v_bottomLine, also appear in other row bindings, and
 * each binding resolves them only within its own root.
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

public final class AdapterExpandedBasketballItemBinding implements ViewBinding {
  /**
   * Root of the row, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llHalfAndCornerLayout;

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
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvScoreStatusOrTime;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVisitTeamName;

  @NonNull
  public final TextView tvVisitTeamScore;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View vBottomLine;

  /**
   * Sixteen parameters, many of the same type; the argument order in bind must match this list,
   * because swapping two TextView arguments still compiles but binds the wrong views to the
   * fields.
   */
  private AdapterExpandedBasketballItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llHalfAndCornerLayout, @NonNull LinearLayoutCompat llScoreLayout,
      @NonNull LinearLayoutCompat llVisitTeamLayout, @NonNull RelativeLayout rlCenterLayout,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartTime, @NonNull TextView tvHomeTeamName,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvScoreStatusOrTime,
      @NonNull TextView tvTotalScore, @NonNull TextView tvVisitTeamName,
      @NonNull TextView tvVisitTeamScore, @NonNull TextView tvVs, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.llHalfAndCornerLayout = llHalfAndCornerLayout;
    this.llScoreLayout = llScoreLayout;
    this.llVisitTeamLayout = llVisitTeamLayout;
    this.rlCenterLayout = rlCenterLayout;
    this.rlContainer = rlContainer;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvScoreStatusOrTime = tvScoreStatusOrTime;
    this.tvTotalScore = tvTotalScore;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVs = tvVs;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static AdapterExpandedBasketballItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandedBasketballItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does that only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_expanded_basketball_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandedBasketballItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen lookups below sets id before searching, so a break at any point leaves
    // id holding the view that failed.
    missingId: {
      id = R.id.ll_halfAndCornerLayout;
      // The assignment requires the found view to be a LinearLayoutCompat or a subclass of it.
      LinearLayoutCompat llHalfAndCornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHalfAndCornerLayout == null) {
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

      // This ID is also used by the folded row binding, but the lookup searches only this root's
      // descendants, so the two layouts do not clash.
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

      // One text view whose name says it holds either a score status or a time; this binding does
      // not decide which, it only finds the view.
      id = R.id.tv_scoreStatusOrTime;
      TextView tvScoreStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStatusOrTime == null) {
        break missingId;
      }

      id = R.id.tv_totalScore;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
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

      // Last lookup; reaching the return below means all fifteen children were found.
      id = R.id.v_bottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, even when every
      // child was found.
      return new AdapterExpandedBasketballItemBinding((LinearLayout) rootView,
          llHalfAndCornerLayout, llScoreLayout, llVisitTeamLayout, rlCenterLayout, rlContainer,
          tvCompetitionName, tvCompetitionStartTime, tvHomeTeamName, tvHomeTeamScore,
          tvScoreStatusOrTime, tvTotalScore, tvVisitTeamName, tvVisitTeamScore, tvVs, vBottomLine);
    }
    // Example: if only tv_vs is absent, thirteen lookups pass, the fourteenth fails, id holds
    // R.id.tv_vs, and the message ends with a resource name of the form package:id/tv_vs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
