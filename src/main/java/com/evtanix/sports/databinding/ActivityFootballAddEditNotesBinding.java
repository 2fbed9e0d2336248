/*
 * Binds the add/edit-notes football screen's layout to typed view references. inflate turns the
 * layout resource into a view tree and hands it to bind, which looks up 35 child views by resource
 * ID and packs them, with the root, into one immutable object. Every public field is final and set
 * only through the private constructor, so a returned instance never holds a null view. bind
 * either resolves every ID or throws, naming the first ID it could not find, so a layout edit that
 * drops or renames a view fails at bind time rather than at first use.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Implements ViewBinding so callers can reach the inflated tree through getRoot without knowing
 * this concrete class.
 */
public final class ActivityFootballAddEditNotesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its narrower LinearLayoutCompat type comes from
   * the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field's declared type must match the class of the view with that ID in the layout,
   * because bind assigns the lookup result straight to this type and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final AppCompatImageView animation;

  @NonNull
  public final EditText etNotesContent;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivPopularity;

  /**
   * Declared as plain LinearLayout, unlike the LinearLayoutCompat fields below it, so changing
   * this element's class in the layout means changing this type as well.
   */
  @NonNull
  public final LinearLayout llBackLayout;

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
  public final TextView tvAi;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvCompetitionStartTime;

  @NonNull
  public final TextView tvCornerScore;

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
  public final TextView tvLineup;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvPopularityCount;

  @NonNull
  public final TextView tvSaveNotes;

  @NonNull
  public final TextView tvStatusOrTime;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvTitle;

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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vCenter;

  /**
   * Takes the root plus 35 views strictly by position; 25 of them are TextView, so swapping two of
   * those arguments in the call in bind still compiles but wires a field to the wrong view.
   */
  private ActivityFootballAddEditNotesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView animation, @NonNull EditText etNotesContent,
      @NonNull ImageView ivFire, @NonNull ImageView ivPopularity,
      @NonNull LinearLayout llBackLayout, @NonNull LinearLayoutCompat llHalfAndCornerLayout,
      @NonNull LinearLayoutCompat llScoreLayout, @NonNull LinearLayoutCompat llVisitTeamLayout,
      @NonNull RelativeLayout rlCenterLayout, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvAi, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvCompetitionStartTime, @NonNull TextView tvCornerScore,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvHomeTeamYellowCount,
      @NonNull TextView tvLineup, @NonNull TextView tvPlanCount, @NonNull TextView tvPopularityCount,
      @NonNull TextView tvSaveNotes, @NonNull TextView tvStatusOrTime,
      @NonNull TextView tvTimeSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitTeamLeagueRanking, @NonNull TextView tvVisitTeamName,
      @NonNull TextView tvVisitTeamRedCount, @NonNull TextView tvVisitTeamScore,
      @NonNull TextView tvVisitTeamYellowCount, @NonNull TextView tvVs,
      @NonNull TextView tvWordCount, @NonNull View vCenter) {
    // Plain assignments with no checks; the values are non-null only because bind, the one caller,
    // returns before construction whenever a lookup comes back null.
    this.rootView = rootView;
    this.animation = animation;
    this.etNotesContent = etNotesContent;
    this.ivFire = ivFire;
    this.ivPopularity = ivPopularity;
    this.llBackLayout = llBackLayout;
    this.llHalfAndCornerLayout = llHalfAndCornerLayout;
    this.llScoreLayout = llScoreLayout;
    this.llVisitTeamLayout = llVisitTeamLayout;
    this.rlCenterLayout = rlCenterLayout;
    this.rlContainer = rlContainer;
    this.tvAi = tvAi;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvCornerScore = tvCornerScore;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvLineup = tvLineup;
    this.tvPlanCount = tvPlanCount;
    this.tvPopularityCount = tvPopularityCount;
    this.tvSaveNotes = tvSaveNotes;
    this.tvStatusOrTime = tvStatusOrTime;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvTitle = tvTitle;
    this.tvVisitTeamLeagueRanking = tvVisitTeamLeagueRanking;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamRedCount = tvVisitTeamRedCount;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVisitTeamYellowCount = tvVisitTeamYellowCount;
    this.tvVs = tvVs;
    this.tvWordCount = tvWordCount;
    this.vCenter = vCenter;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers can use that class's
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no container to resolve
   * against, as LayoutInflater does with a null root.
   */
  @NonNull
  public static ActivityFootballAddEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityFootballAddEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build the root's layout parameters from it, and
    // always passes false so the returned view is the layout root that bind needs rather than the
    // parent; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_football_add_edit_notes, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so if bind then throws, the
      // view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only trees from inflate; the argument must
   * itself be a LinearLayoutCompat and must contain every ID checked below.
   */
  @NonNull
  public static ActivityFootballAddEditNotesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Checks run in a fixed order and only the first failure is reported: if both tv_ai and
    // v_center were absent, the message would name tv_ai alone, and v_center would surface only
    // after tv_ai is restored.
    missingId: {
      id = R.id.animation;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so an ID placed on the root element would count as missing here.
      AppCompatImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The generic return is cast to EditText at this assignment, so a different class under this
      // ID fails here with ClassCastException before the null check is reached.
      id = R.id.et_notesContent;
      EditText etNotesContent = ViewBindings.findChildViewById(rootView, id);
      if (etNotesContent == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.ll_backLayout;
      LinearLayout llBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBackLayout == null) {
        break missingId;
      }

      id = R.id.ll_halfAndCornerLayout;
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

      // The 25 TextView lookups from here on follow the same pattern of setting id, searching, and
      // breaking on null.
      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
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

      id = R.id.tv_lineup;
      TextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      id = R.id.tv_planCount;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_popularityCount;
      TextView tvPopularityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityCount == null) {
        break missingId;
      }

      id = R.id.tv_saveNotes;
      TextView tvSaveNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveNotes == null) {
        break missingId;
      }

      id = R.id.tv_statusOrTime;
      TextView tvStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOrTime == null) {
        break missingId;
      }

      id = R.id.tv_timeSymbol;
      TextView tvTimeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 35 IDs resolved.
      id = R.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // The root is not type-checked until this cast, so a root of another class passes every
      // lookup and then throws ClassCastException instead of the missing-view error.
      return new ActivityFootballAddEditNotesBinding((LinearLayoutCompat) rootView, animation,
          etNotesContent, ivFire, ivPopularity, llBackLayout, llHalfAndCornerLayout, llScoreLayout,
          llVisitTeamLayout, rlCenterLayout, rlContainer, tvAi, tvCompetitionName,
          tvCompetitionStartTime, tvCornerScore, tvHalfScore, tvHomeTeamLeagueRanking, tvHomeTeamName,
          tvHomeTeamRedCount, tvHomeTeamScore, tvHomeTeamYellowCount, tvLineup, tvPlanCount,
          tvPopularityCount, tvSaveNotes, tvStatusOrTime, tvTimeSymbol, tvTitle,
          tvVisitTeamLeagueRanking, tvVisitTeamName, tvVisitTeamRedCount, tvVisitTeamScore,
          tvVisitTeamYellowCount, tvVs, tvWordCount, vCenter);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry form, for example com.evtanix.sports:id/tv_vs, and itself throws
    // Resources.NotFoundException for an ID the resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the ID name instead of returning null keeps bind's @NonNull contract and puts
    // the missing view's name in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
