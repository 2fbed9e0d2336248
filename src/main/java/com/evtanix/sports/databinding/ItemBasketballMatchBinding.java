/*
 * Holds references to the views of the basketball match row layout, so callers can set names,
 * numbered scores, totals, status and time without looking up ids again. Both inflate overloads
 * inflate R.layout.item_basketball_match and hand the root to bind. bind resolves 34 child ids in
 * a fixed order and passes them all to the private constructor. A missing id stops binding with an
 * exception that names the first absent id, so an instance exists only when every view was found.
 * The fields are final and set once, so the references never change after binding.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Instances come only from bind, because the constructor is private. getRoot exposes the layout's
 * top-level view and the public fields expose its children.
 */
public final class ItemBasketballMatchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, not one found by
   * id, so it needs no lookup.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field holds the view found for the matching id in bind. None can be null, because
   * bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatImageView animation;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout infoGroup;

  @NonNull
  public final RelativeLayout ivCollect;

  /**
   * Group is a ConstraintLayout helper: changing a Group's visibility changes the visibility of
   * every view it references. The referenced ids come from the layout, not from this class.
   */
  @NonNull
  public final Group scopeGroup1;

  @NonNull
  public final Group scopeGroup2;

  @NonNull
  public final Group scopeGroup3;

  @NonNull
  public final Group scopeGroup4;

  @NonNull
  public final Group scopeGroup5;

  @NonNull
  public final ConstraintLayout topGroup;

  @NonNull
  public final TextView tvHostTeamName;

  @NonNull
  public final LinearLayoutCompat tvHostTeamNameGroup;

  @NonNull
  public final TextView tvHostTeamScore1;

  @NonNull
  public final TextView tvHostTeamScore2;

  @NonNull
  public final TextView tvHostTeamScore3;

  @NonNull
  public final TextView tvHostTeamScore4;

  @NonNull
  public final TextView tvHostTeamScore5;

  @NonNull
  public final TextView tvHostTeamTotalScore;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvScoreGap;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final LinearLayoutCompat tvVisitingTeamNameGroup;

  @NonNull
  public final TextView tvVisitingTeamScore1;

  @NonNull
  public final TextView tvVisitingTeamScore2;

  @NonNull
  public final TextView tvVisitingTeamScore3;

  @NonNull
  public final TextView tvVisitingTeamScore4;

  @NonNull
  public final TextView tvVisitingTeamScore5;

  @NonNull
  public final TextView tvVisitingTeamTotalScore;

  /**
   * Stores references only and does no lookup or checking. Its one caller is bind, which passes
   * only non-null views from the same inflated tree.
   */
  private ItemBasketballMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView animation, @NonNull ConstraintLayout cl3,
      @NonNull Guideline guideline, @NonNull ConstraintLayout infoGroup,
      @NonNull RelativeLayout ivCollect, @NonNull Group scopeGroup1, @NonNull Group scopeGroup2,
      @NonNull Group scopeGroup3, @NonNull Group scopeGroup4, @NonNull Group scopeGroup5,
      @NonNull ConstraintLayout topGroup, @NonNull TextView tvHostTeamName,
      @NonNull LinearLayoutCompat tvHostTeamNameGroup, @NonNull TextView tvHostTeamScore1,
      @NonNull TextView tvHostTeamScore2, @NonNull TextView tvHostTeamScore3,
      @NonNull TextView tvHostTeamScore4, @NonNull TextView tvHostTeamScore5,
      @NonNull TextView tvHostTeamTotalScore, @NonNull TextView tvLeagueName,
      @NonNull TextView tvProjectCount, @NonNull TextView tvScoreGap, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTotalScore,
      @NonNull TextView tvVisitingTeamName, @NonNull LinearLayoutCompat tvVisitingTeamNameGroup,
      @NonNull TextView tvVisitingTeamScore1, @NonNull TextView tvVisitingTeamScore2,
      @NonNull TextView tvVisitingTeamScore3, @NonNull TextView tvVisitingTeamScore4,
      @NonNull TextView tvVisitingTeamScore5, @NonNull TextView tvVisitingTeamTotalScore) {
    // Fields, parameters, lookups in bind and the arguments at bind's return all follow the same
    // order. Adding a view means touching all four places in matching positions.
    this.rootView = rootView;
    this.animation = animation;
    this.cl3 = cl3;
    this.guideline = guideline;
    this.infoGroup = infoGroup;
    this.ivCollect = ivCollect;
    this.scopeGroup1 = scopeGroup1;
    this.scopeGroup2 = scopeGroup2;
    this.scopeGroup3 = scopeGroup3;
    this.scopeGroup4 = scopeGroup4;
    this.scopeGroup5 = scopeGroup5;
    this.topGroup = topGroup;
    this.tvHostTeamName = tvHostTeamName;
    this.tvHostTeamNameGroup = tvHostTeamNameGroup;
    this.tvHostTeamScore1 = tvHostTeamScore1;
    this.tvHostTeamScore2 = tvHostTeamScore2;
    this.tvHostTeamScore3 = tvHostTeamScore3;
    this.tvHostTeamScore4 = tvHostTeamScore4;
    this.tvHostTeamScore5 = tvHostTeamScore5;
    this.tvHostTeamTotalScore = tvHostTeamTotalScore;
    this.tvLeagueName = tvLeagueName;
    this.tvProjectCount = tvProjectCount;
    this.tvScoreGap = tvScoreGap;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalScore = tvTotalScore;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamNameGroup = tvVisitingTeamNameGroup;
    this.tvVisitingTeamScore1 = tvVisitingTeamScore1;
    this.tvVisitingTeamScore2 = tvVisitingTeamScore2;
    this.tvVisitingTeamScore3 = tvVisitingTeamScore3;
    this.tvVisitingTeamScore4 = tvVisitingTeamScore4;
    this.tvVisitingTeamScore5 = tvVisitingTeamScore5;
    this.tvVisitingTeamTotalScore = tvVisitingTeamTotalScore;
  }

  /**
   * Returns the concrete LinearLayoutCompat type instead of View, so callers get the typed root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater builds no layout params from the root's layout_
   * attributes. The caller must attach the view itself.
   */
  @NonNull
  public static ItemBasketballMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot forced to false, so the root gets layout
   * params for that parent without being attached yet. Attaching, if requested, happens afterwards
   * with addView. If attachToParent is true, parent must be non-null or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemBasketballMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_basketball_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. A missing child id therefore throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Fails fast on the first child id that is not found. rootView must be a LinearLayoutCompat,
   * because it is cast for the constructor; any other type throws ClassCastException, but only
   * after all lookups succeed.
   */
  @NonNull
  public static ItemBasketballMatchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose view was null.
    // The error path reports that id.
    int id;
    // Labelled block: break missingId jumps straight past the return to the error path below.
    // Lookup order decides which id is named when several are missing. For example, if tv_status
    // and tv_time are both absent, the 22 lookups before tv_status succeed and tv_status is
    // reported.
    missingId: {
      id = R.id.animation;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the id is absent. Its generic return type assigns the result to the declared view
      // class with no explicit cast. If the id sits on a view of a different class, this throws
      // ClassCastException instead of returning null.
      AppCompatImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.info_group;
      ConstraintLayout infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      RelativeLayout ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.scope_group1;
      Group scopeGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (scopeGroup1 == null) {
        break missingId;
      }

      id = R.id.scope_group2;
      Group scopeGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (scopeGroup2 == null) {
        break missingId;
      }

      id = R.id.scope_group3;
      Group scopeGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (scopeGroup3 == null) {
        break missingId;
      }

      id = R.id.scope_group4;
      Group scopeGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (scopeGroup4 == null) {
        break missingId;
      }

      id = R.id.scope_group5;
      Group scopeGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (scopeGroup5 == null) {
        break missingId;
      }

      id = R.id.top_group;
      ConstraintLayout topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name_group;
      LinearLayoutCompat tvHostTeamNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamNameGroup == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_1;
      TextView tvHostTeamScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore1 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_2;
      TextView tvHostTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_3;
      TextView tvHostTeamScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore3 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_4;
      TextView tvHostTeamScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore4 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_score_5;
      TextView tvHostTeamScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamScore5 == null) {
        break missingId;
      }

      id = R.id.tv_host_team_total_score;
      TextView tvHostTeamTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_project_count;
      TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCount == null) {
        break missingId;
      }

      id = R.id.tv_score_gap;
      TextView tvScoreGap = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreGap == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_name;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_name_group;
      LinearLayoutCompat tvVisitingTeamNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamNameGroup == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_1;
      TextView tvVisitingTeamScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore1 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_2;
      TextView tvVisitingTeamScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore2 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_3;
      TextView tvVisitingTeamScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore3 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_4;
      TextView tvVisitingTeamScore4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore4 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_score_5;
      TextView tvVisitingTeamScore5 = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamScore5 == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_total_score;
      TextView tvVisitingTeamTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamTotalScore == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null, so the constructor never receives a
      // null argument.
      return new ItemBasketballMatchBinding((LinearLayoutCompat) rootView, animation, cl3,
          guideline, infoGroup, ivCollect, scopeGroup1, scopeGroup2, scopeGroup3, scopeGroup4,
          scopeGroup5, topGroup, tvHostTeamName, tvHostTeamNameGroup, tvHostTeamScore1,
          tvHostTeamScore2, tvHostTeamScore3, tvHostTeamScore4, tvHostTeamScore5,
          tvHostTeamTotalScore, tvLeagueName, tvProjectCount, tvScoreGap, tvStatus, tvTime,
          tvTitle, tvTotalScore, tvVisitingTeamName, tvVisitingTeamNameGroup, tvVisitingTeamScore1,
          tvVisitingTeamScore2, tvVisitingTeamScore3, tvVisitingTeamScore4, tvVisitingTeamScore5,
          tvVisitingTeamTotalScore);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the layout id and not a bare number. It throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
