/*
 * Binds the children of the football match list item layout to typed fields, so adapter code can
 * reach each one without its own lookups. Callers get an instance from inflate, which inflates the
 * layout and then calls bind, or from bind directly on a view already inflated from this layout.
 * bind looks up each required child in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that view's resource. On success it passes every reference to
 * the private constructor, and all fields are final, so a binding stays tied to the one view tree
 * it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.FootballLabelTextView;

public final class AdapterMoreFocusFootballMatchListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind gets it by casting the view it receives,
   * so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animation;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayoutCompat cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayoutCompat halfScoreGroup;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final ImageView ivFire;

  /**
   * Typed as a TextView, so the layout must put a TextView or subclass under iv_vs; bind assigns
   * the lookup result to this type, and any other widget class there fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView ivVs;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final RelativeLayout rlCollectLayout;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final AppCompatTextView tvCorner;

  @NonNull
  public final AppCompatTextView tvHalfScore;

  /**
   * The layout must declare the project's FootballLabelTextView, not a plain TextView, under
   * tv_host_team_label; tvVisitingTeamLabel has the same requirement.
   */
  @NonNull
  public final FootballLabelTextView tvHostTeamLabel;

  @NonNull
  public final TextView tvHostTeamName;

  @NonNull
  public final TextView tvHostTeamPm;

  @NonNull
  public final TextView tvHostTeamRedCount;

  @NonNull
  public final TextView tvHostTeamYellowCount;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMx;

  @NonNull
  public final TextView tvOvertimeStr;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvProjectCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatusStr;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FootballLabelTextView tvVisitingTeamLabel;

  @NonNull
  public final TextView tvVisitingTeamName;

  @NonNull
  public final TextView tvVisitingTeamPm;

  @NonNull
  public final TextView tvVisitingTeamRedCount;

  @NonNull
  public final TextView tvVisitingTeamYellowCount;

  @NonNull
  public final TextView tvWarnStr;

  @NonNull
  public final TextView tvZr;

  @NonNull
  public final TextView viewBottom;

  /**
   * The only field typed as plain View, so any widget class may sit under view_line; callers
   * needing more than View methods must cast it themselves.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has checked every argument for null; many
   * neighbouring parameters share a type, so the argument order in bind's final call must match
   * this list, because a swap would still compile.
   */
  private AdapterMoreFocusFootballMatchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animation, @NonNull ConstraintLayout cl1,
      @NonNull LinearLayoutCompat cl2, @NonNull ConstraintLayout cl3,
      @NonNull LinearLayoutCompat halfScoreGroup, @NonNull AppCompatImageView ivCollect,
      @NonNull ImageView ivFire, @NonNull TextView ivVs, @NonNull LinearLayoutCompat llContainer,
      @NonNull RelativeLayout rlCollectLayout, @NonNull TextView timeTitle,
      @NonNull AppCompatTextView tvCorner, @NonNull AppCompatTextView tvHalfScore,
      @NonNull FootballLabelTextView tvHostTeamLabel, @NonNull TextView tvHostTeamName,
      @NonNull TextView tvHostTeamPm, @NonNull TextView tvHostTeamRedCount,
      @NonNull TextView tvHostTeamYellowCount, @NonNull TextView tvLeagueName, @NonNull TextView tvMx,
      @NonNull TextView tvOvertimeStr, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvProjectCount, @NonNull TextView tvScore, @NonNull TextView tvStatusStr,
      @NonNull TextView tvSymbol, @NonNull TextView tvTime,
      @NonNull FootballLabelTextView tvVisitingTeamLabel, @NonNull TextView tvVisitingTeamName,
      @NonNull TextView tvVisitingTeamPm, @NonNull TextView tvVisitingTeamRedCount,
      @NonNull TextView tvVisitingTeamYellowCount, @NonNull TextView tvWarnStr,
      @NonNull TextView tvZr, @NonNull TextView viewBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.animation = animation;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.halfScoreGroup = halfScoreGroup;
    this.ivCollect = ivCollect;
    this.ivFire = ivFire;
    this.ivVs = ivVs;
    this.llContainer = llContainer;
    this.rlCollectLayout = rlCollectLayout;
    this.timeTitle = timeTitle;
    this.tvCorner = tvCorner;
    this.tvHalfScore = tvHalfScore;
    this.tvHostTeamLabel = tvHostTeamLabel;
    this.tvHostTeamName = tvHostTeamName;
    this.tvHostTeamPm = tvHostTeamPm;
    this.tvHostTeamRedCount = tvHostTeamRedCount;
    this.tvHostTeamYellowCount = tvHostTeamYellowCount;
    this.tvLeagueName = tvLeagueName;
    this.tvMx = tvMx;
    this.tvOvertimeStr = tvOvertimeStr;
    this.tvPeopleCount = tvPeopleCount;
    this.tvProjectCount = tvProjectCount;
    this.tvScore = tvScore;
    this.tvStatusStr = tvStatusStr;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvVisitingTeamLabel = tvVisitingTeamLabel;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamPm = tvVisitingTeamPm;
    this.tvVisitingTeamRedCount = tvVisitingTeamRedCount;
    this.tvVisitingTeamYellowCount = tvVisitingTeamYellowCount;
    this.tvWarnStr = tvWarnStr;
    this.tvZr = tvZr;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root cast in bind; this is the view to add to a parent, while the public fields
   * point to its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the inflater cannot build LayoutParams
   * from the root's layout attributes, so the returned root has none until it is added somewhere.
   */
  @NonNull
  public static AdapterMoreFocusFootballMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreFocusFootballMatchListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the item root itself is returned rather than the
    // parent; the parent is still passed so the root's LayoutParams are built from its layout
    // attributes.
    View root = inflater.inflate(R.layout.adapter_more_focus_football_match_list_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both paths, so a layout missing a required id fails here,
    // possibly after the root was already added to parent.
    return bind(root);
  }

  /**
   * Only looks views up and never inflates, so it suits a view already inflated from this layout;
   * a view from a different layout fails at its first absent id or at the root cast.
   */
  @NonNull
  public static AdapterMoreFocusFootballMatchListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit: a missing lookup breaks out past the return,
    // and control reaches the code after the block with id still holding the view that was not
    // found.
    missingId: {
      // id is set before each lookup because the lookup reads it, and on failure that same value
      // names the absent view in the exception message.
      id = R.id.animation;
      // findChildViewById searches the root's descendants but not the root itself, so an id placed
      // on the top-level ConstraintLayout satisfies none of these checks.
      AppCompatImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      LinearLayoutCompat cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.half_score_group;
      LinearLayoutCompat halfScoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (halfScoreGroup == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      TextView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_collectLayout;
      RelativeLayout rlCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectLayout == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      AppCompatTextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      AppCompatTextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tv_host_team_label;
      FootballLabelTextView tvHostTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamLabel == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_host_team_pm;
      TextView tvHostTeamPm = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamPm == null) {
        break missingId;
      }

      id = R.id.tv_host_team_red_count;
      TextView tvHostTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_host_team_yellow_count;
      TextView tvHostTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamYellowCount == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_mx;
      TextView tvMx = ViewBindings.findChildViewById(rootView, id);
      if (tvMx == null) {
        break missingId;
      }

      id = R.id.tv_overtime_str;
      TextView tvOvertimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertimeStr == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_project_count;
      TextView tvProjectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCount == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_score, the 23 lookups from animation through
      // tvProjectCount succeed, this one returns null, id keeps R.id.tv_score, and the message
      // reads "Missing required view with ID: " followed by a name of the form
      // package:id/tv_score.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status_str;
      TextView tvStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_label;
      FootballLabelTextView tvVisitingTeamLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamLabel == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_name;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_pm;
      TextView tvVisitingTeamPm = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamPm == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_red_count;
      TextView tvVisitingTeamRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamRedCount == null) {
        break missingId;
      }

      id = R.id.tv_visiting_team_yellow_count;
      TextView tvVisitingTeamYellowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamYellowCount == null) {
        break missingId;
      }

      id = R.id.tv_warn_str;
      TextView tvWarnStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnStr == null) {
        break missingId;
      }

      id = R.id.tv_zr;
      TextView tvZr = ViewBindings.findChildViewById(rootView, id);
      if (tvZr == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterMoreFocusFootballMatchListItemBinding((ConstraintLayout) rootView, animation,
          cl1, cl2, cl3, halfScoreGroup, ivCollect, ivFire, ivVs, llContainer, rlCollectLayout,
          timeTitle, tvCorner, tvHalfScore, tvHostTeamLabel, tvHostTeamName, tvHostTeamPm,
          tvHostTeamRedCount, tvHostTeamYellowCount, tvLeagueName, tvMx, tvOvertimeStr,
          tvPeopleCount, tvProjectCount, tvScore, tvStatusStr, tvSymbol, tvTime, tvVisitingTeamLabel,
          tvVisitingTeamName, tvVisitingTeamPm, tvVisitingTeamRedCount, tvVisitingTeamYellowCount,
          tvWarnStr, tvZr, viewBottom, viewLine);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // form, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, and nothing is partly bound because the
    // constructor was never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
