/*
 * Gives typed access to the views of the adapter_football_all_list_item_test layout, so callers
 * reach each child without their own findViewById calls. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up 45 child IDs in a fixed order and calls the
 * private constructor only once every one is found. If an ID is missing, bind stops with a
 * NullPointerException that names that ID, so any binding it returns has every field set. An
 * instance holds nothing but these view references, with a LinearLayoutCompat as the root.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomEventProgress;

/**
 * Implements ViewBinding so that code written against that interface can get the inflated root
 * through getRoot without knowing the concrete binding class.
 */
public final class AdapterFootballAllListItemTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, narrowed
   * to LinearLayoutCompat by the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView animation;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final LinearLayoutCompat llHalfAndCornerLayout;

  @NonNull
  public final LinearLayoutCompat llNotes;

  @NonNull
  public final LinearLayoutCompat llScoreLayout;

  @NonNull
  public final LinearLayoutCompat llVisitTeamLayout;

  /**
   * Typed to the app's own CustomEventProgress rather than a platform widget, so the element
   * carrying pro_event in the layout must be of that class for bind to succeed.
   */
  @NonNull
  public final CustomEventProgress proEvent;

  @NonNull
  public final RelativeLayout rlCenterLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlOverTimeLayout;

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
  public final TextView tvHomeTeamLabel;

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
  public final TextView tvItemType;

  @NonNull
  public final TextView tvLineup;

  @NonNull
  public final TextView tvNoMoreMatch;

  @NonNull
  public final TextView tvOverTimeStatus;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvPopularityCount;

  @NonNull
  public final TextView tvScoreStatusOrTime;

  @NonNull
  public final TextView tvTagOne;

  @NonNull
  public final TextView tvTagThree;

  @NonNull
  public final TextView tvTagTwo;

  @NonNull
  public final TextView tvTimeSymbol;

  @NonNull
  public final TextView tvVisitTeamLabel;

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
  public final TextView tvWarn;

  /**
   * Typed as plain View, so whatever view class carries v_center in the layout is accepted.
   * Callers only get the View methods without a cast of their own.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vItemLine;

  /**
   * Private, so bind is its only caller and the only way to get an instance. The parameter order
   * must match the argument list in bind. Adding a view means changing the field, this parameter
   * list, the assignment and the lookup in bind together.
   */
  private AdapterFootballAllListItemTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView animation, @NonNull ImageView ivFire,
      @NonNull AppCompatImageView ivFollow, @NonNull ImageView ivPopularity,
      @NonNull LinearLayoutCompat llHalfAndCornerLayout, @NonNull LinearLayoutCompat llNotes,
      @NonNull LinearLayoutCompat llScoreLayout, @NonNull LinearLayoutCompat llVisitTeamLayout,
      @NonNull CustomEventProgress proEvent, @NonNull RelativeLayout rlCenterLayout,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlFollow,
      @NonNull RelativeLayout rlOverTimeLayout, @NonNull TextView tvAi,
      @NonNull TextView tvCompetitionName, @NonNull TextView tvCompetitionStartTime,
      @NonNull TextView tvCornerScore, @NonNull TextView tvHalfScore,
      @NonNull TextView tvHomeTeamLabel, @NonNull TextView tvHomeTeamLeagueRanking,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvHomeTeamRedCount,
      @NonNull TextView tvHomeTeamScore, @NonNull TextView tvHomeTeamYellowCount,
      @NonNull TextView tvItemType, @NonNull TextView tvLineup, @NonNull TextView tvNoMoreMatch,
      @NonNull TextView tvOverTimeStatus, @NonNull TextView tvPlanCount,
      @NonNull TextView tvPopularityCount, @NonNull TextView tvScoreStatusOrTime,
      @NonNull TextView tvTagOne, @NonNull TextView tvTagThree, @NonNull TextView tvTagTwo,
      @NonNull TextView tvTimeSymbol, @NonNull TextView tvVisitTeamLabel,
      @NonNull TextView tvVisitTeamLeagueRanking, @NonNull TextView tvVisitTeamName,
      @NonNull TextView tvVisitTeamRedCount, @NonNull TextView tvVisitTeamScore,
      @NonNull TextView tvVisitTeamYellowCount, @NonNull TextView tvVs, @NonNull TextView tvWarn,
      @NonNull View vCenter, @NonNull View vItemLine) {
    // No null or type checks happen here. Every guarantee on these fields rests on the lookups
    // bind performs before calling this constructor.
    this.rootView = rootView;
    this.animation = animation;
    this.ivFire = ivFire;
    this.ivFollow = ivFollow;
    this.ivPopularity = ivPopularity;
    this.llHalfAndCornerLayout = llHalfAndCornerLayout;
    this.llNotes = llNotes;
    this.llScoreLayout = llScoreLayout;
    this.llVisitTeamLayout = llVisitTeamLayout;
    this.proEvent = proEvent;
    this.rlCenterLayout = rlCenterLayout;
    this.rlContainer = rlContainer;
    this.rlFollow = rlFollow;
    this.rlOverTimeLayout = rlOverTimeLayout;
    this.tvAi = tvAi;
    this.tvCompetitionName = tvCompetitionName;
    this.tvCompetitionStartTime = tvCompetitionStartTime;
    this.tvCornerScore = tvCornerScore;
    this.tvHalfScore = tvHalfScore;
    this.tvHomeTeamLabel = tvHomeTeamLabel;
    this.tvHomeTeamLeagueRanking = tvHomeTeamLeagueRanking;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvHomeTeamRedCount = tvHomeTeamRedCount;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHomeTeamYellowCount = tvHomeTeamYellowCount;
    this.tvItemType = tvItemType;
    this.tvLineup = tvLineup;
    this.tvNoMoreMatch = tvNoMoreMatch;
    this.tvOverTimeStatus = tvOverTimeStatus;
    this.tvPlanCount = tvPlanCount;
    this.tvPopularityCount = tvPopularityCount;
    this.tvScoreStatusOrTime = tvScoreStatusOrTime;
    this.tvTagOne = tvTagOne;
    this.tvTagThree = tvTagThree;
    this.tvTagTwo = tvTagTwo;
    this.tvTimeSymbol = tvTimeSymbol;
    this.tvVisitTeamLabel = tvVisitTeamLabel;
    this.tvVisitTeamLeagueRanking = tvVisitTeamLeagueRanking;
    this.tvVisitTeamName = tvVisitTeamName;
    this.tvVisitTeamRedCount = tvVisitTeamRedCount;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVisitTeamYellowCount = tvVisitTeamYellowCount;
    this.tvVs = tvVs;
    this.tvWarn = tvWarn;
    this.vCenter = vCenter;
    this.vItemLine = vItemLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view handed to bind, not a copy. After inflate, that is the freshly inflated
    // root, and the caller places it in a container or uses it as an item view.
    return rootView;
  }

  @NonNull
  public static AdapterFootballAllListItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no container to build LayoutParams from, so
    // the root element's layout_ attributes are dropped. The caller must add the root to a
    // container, which then applies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballAllListItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create LayoutParams of the parent's type for the
    // root. Attaching is always refused here, because inflate with attach set to true returns the
    // parent instead of the new view, and bind would then cast and search the wrong object.
    View root = inflater.inflate(R.layout.adapter_football_all_list_item_test, parent, false);
    // When attachToParent is true the parent must not be null, or the addView call below throws a
    // NullPointerException. With false, the parent is used only for LayoutParams and is never
    // changed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView. If a required view is missing, the exception leaves the inflated
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterFootballAllListItemTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it outlives a break. Each lookup stores its ID here
    // first, so after a break it holds the ID of the view that was not found.
    int id;
    // Every path through this block either returns a binding or breaks out of it, so the code
    // after the block runs only when a lookup returns null. The label and the later String both
    // use the name missingId, which Java allows because labels and variables are separate
    // namespaces.
    missingId: {
      // Lookups run in this fixed order and the first failure ends binding. For example, if both
      // iv_fire and tv_warn are absent, the exception names iv_fire and tv_warn is never checked.
      id = R.id.animation;
      // findChildViewById returns null when no view under rootView has the ID. Its generic result
      // is checked against the declared local type on assignment, so a layout element of an
      // incompatible class throws ClassCastException here rather than producing a null.
      AppCompatImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.ll_halfAndCornerLayout;
      LinearLayoutCompat llHalfAndCornerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHalfAndCornerLayout == null) {
        break missingId;
      }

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

      id = R.id.pro_event;
      // Fails with ClassCastException if the view with this ID is not a CustomEventProgress. That
      // ends bind with a different exception than the missing-view path below.
      CustomEventProgress proEvent = ViewBindings.findChildViewById(rootView, id);
      if (proEvent == null) {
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

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_overTimeLayout;
      RelativeLayout rlOverTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOverTimeLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      // From here on every remaining lookup is a TextView, so a layout element of another class
      // under one of these IDs triggers the ClassCastException described above. A plain TextView
      // widget is compatible with these locals.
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

      id = R.id.tv_homeTeamLabel;
      TextView tvHomeTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamLabel == null) {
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

      id = R.id.tv_itemType;
      TextView tvItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_lineup;
      TextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      id = R.id.tv_noMoreMatch;
      TextView tvNoMoreMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreMatch == null) {
        break missingId;
      }

      id = R.id.tv_overTimeStatus;
      TextView tvOverTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTimeStatus == null) {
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

      id = R.id.tv_scoreStatusOrTime;
      TextView tvScoreStatusOrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStatusOrTime == null) {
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

      id = R.id.tv_visitTeamLabel;
      TextView tvVisitTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamLabel == null) {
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

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.v_center;
      // Because the local is typed as View, this lookup can fail only by returning null, never by
      // a class mismatch.
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      id = R.id.v_itemLine;
      // Last lookup. Once it passes, every local holds a non-null view and the constructor call
      // below can go ahead.
      View vItemLine = ViewBindings.findChildViewById(rootView, id);
      if (vItemLine == null) {
        break missingId;
      }

      // The root itself is cast here, only after all child lookups succeed. A layout whose top
      // element is not a LinearLayoutCompat therefore fails with ClassCastException, even when
      // every child ID is present.
      return new AdapterFootballAllListItemTestBinding((LinearLayoutCompat) rootView, animation,
          ivFire, ivFollow, ivPopularity, llHalfAndCornerLayout, llNotes, llScoreLayout,
          llVisitTeamLayout, proEvent, rlCenterLayout, rlContainer, rlFollow, rlOverTimeLayout,
          tvAi, tvCompetitionName, tvCompetitionStartTime, tvCornerScore, tvHalfScore,
          tvHomeTeamLabel, tvHomeTeamLeagueRanking, tvHomeTeamName, tvHomeTeamRedCount,
          tvHomeTeamScore, tvHomeTeamYellowCount, tvItemType, tvLineup, tvNoMoreMatch,
          tvOverTimeStatus, tvPlanCount, tvPopularityCount, tvScoreStatusOrTime, tvTagOne,
          tvTagThree, tvTagTwo, tvTimeSymbol, tvVisitTeamLabel, tvVisitTeamLeagueRanking,
          tvVisitTeamName, tvVisitTeamRedCount, tvVisitTeamScore, tvVisitTeamYellowCount, tvVs,
          tvWarn, vCenter, vItemLine);
    }
    // The ID is turned into its full resource name so the message can be read without looking up
    // the number. For example, if no view has tv_warn, the message reads "Missing required view
    // with ID: com.evtanix.sports:id/tv_warn".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always surfaces as this exception, and the caller
    // must let it propagate or catch it, since no partial binding is produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
