/*
 * Wraps the inflated item_football_match view tree in an object whose 28 final fields point at
 * named descendants, two of them FootballLabelTextView and four of them image views. The inflate
 * overloads create the tree and pass its root to bind, and bind can also adopt a tree inflated
 * elsewhere. bind resolves the ids one at a time in alphabetical order, aborts with a
 * NullPointerException naming the first id not found, and otherwise hands the root, cast to
 * LinearLayoutCompat, and every found view to the private constructor. The object keeps no state
 * beyond these references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.view.FootballLabelTextView;

/**
 * Holds the views of R.layout.item_football_match. All 28 child views are required, so an instance
 * never holds a null field.
 */
public final class ItemFootballMatchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as LinearLayoutCompat rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView animation;

  @NonNull
  public final AppCompatImageView ivCollect;

  /**
   * Declared as ImageView while the other three image fields are AppCompatImageView, so iv_fire
   * may be any ImageView, but iv_vs, iv_collect and animation must be AppCompatImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvHalfScore;

  /**
   * Typed as the custom FootballLabelTextView, and bind casts the found view to this class. The
   * layout must therefore use that class or a subclass for tv_host_team_label, and the same holds
   * for tvVisitingTeamLabel.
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
  public final TextView tvTitle;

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

  /**
   * The parameter order matches both the call at the end of bind and the alphabetical lookup
   * order. Since most parameters share the TextView type, swapping two of them still compiles and
   * would point fields at the wrong views.
   */
  private ItemFootballMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView animation, @NonNull AppCompatImageView ivCollect,
      @NonNull ImageView ivFire, @NonNull AppCompatImageView ivVs, @NonNull TextView tvCorner,
      @NonNull TextView tvHalfScore, @NonNull FootballLabelTextView tvHostTeamLabel,
      @NonNull TextView tvHostTeamName, @NonNull TextView tvHostTeamPm,
      @NonNull TextView tvHostTeamRedCount, @NonNull TextView tvHostTeamYellowCount,
      @NonNull TextView tvLeagueName, @NonNull TextView tvMx, @NonNull TextView tvOvertimeStr,
      @NonNull TextView tvPeopleCount, @NonNull TextView tvProjectCount, @NonNull TextView tvScore,
      @NonNull TextView tvStatusStr, @NonNull TextView tvSymbol, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull FootballLabelTextView tvVisitingTeamLabel,
      @NonNull TextView tvVisitingTeamName, @NonNull TextView tvVisitingTeamPm,
      @NonNull TextView tvVisitingTeamRedCount, @NonNull TextView tvVisitingTeamYellowCount,
      @NonNull TextView tvWarnStr, @NonNull TextView tvZr) {
    // Each of these 29 assignments sets a final field exactly once, and there are no setters, so
    // the references stay fixed for the object's life.
    this.rootView = rootView;
    this.animation = animation;
    this.ivCollect = ivCollect;
    this.ivFire = ivFire;
    this.ivVs = ivVs;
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
    this.tvTitle = tvTitle;
    this.tvVisitingTeamLabel = tvVisitingTeamLabel;
    this.tvVisitingTeamName = tvVisitingTeamName;
    this.tvVisitingTeamPm = tvVisitingTeamPm;
    this.tvVisitingTeamRedCount = tvVisitingTeamRedCount;
    this.tvVisitingTeamYellowCount = tvVisitingTeamYellowCount;
    this.tvWarnStr = tvWarnStr;
    this.tvZr = tvZr;
  }

  /**
   * Returns the same root instance bind received, so adding it to a parent attaches the whole
   * bound tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ItemFootballMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false is the one combination that needs no ViewGroup at all.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is only used to resolve the root's layout params.
   * attachToParent set to true needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static ItemFootballMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root; with true it would
    // return the parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.item_football_match, parent, false);
    if (attachToParent) {
      // Attachment happens before binding, so a layout missing a required view is already in the
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootballMatchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it stays in scope, holding the failed id, on the
    // error path after the block.
    int id;
    // id is set before every lookup, so a break reports the missing view's name. When several are
    // absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.animation;
      // findChildViewById checks only the descendants of rootView, never rootView itself. Its
      // result is cast to the declared local type, so a view with the right id but the wrong class
      // throws ClassCastException on this line rather than breaking out.
      AppCompatImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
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
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.tv_corner;
      // Views like this one only need to be a TextView or a subclass, so an AppCompatTextView in
      // the layout still binds.
      TextView tvCorner = ViewBindings.findChildViewById(rootView, id);
      if (tvCorner == null) {
        break missingId;
      }

      id = R.id.tv_half_score;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      // Because lookups run alphabetically by id name, a layout lacking both tv_host_team_label
      // and tv_zr reports tv_host_team_label, the earlier of the two.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // This is the last lookup. Reaching the constructor call below means all 28 required views
      // were found, which is what lets the fields carry @NonNull.
      id = R.id.tv_zr;
      TextView tvZr = ViewBindings.findChildViewById(rootView, id);
      if (tvZr == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemFootballMatchBinding((LinearLayoutCompat) rootView, animation, ivCollect,
          ivFire, ivVs, tvCorner, tvHalfScore, tvHostTeamLabel, tvHostTeamName, tvHostTeamPm,
          tvHostTeamRedCount, tvHostTeamYellowCount, tvLeagueName, tvMx, tvOvertimeStr,
          tvPeopleCount, tvProjectCount, tvScore, tvStatusStr, tvSymbol, tvTime, tvTitle,
          tvVisitingTeamLabel, tvVisitingTeamName, tvVisitingTeamPm, tvVisitingTeamRedCount,
          tvVisitingTeamYellowCount, tvWarnStr, tvZr);
    }
    // Runs only after a break. For a missing tv_corner, the message is "Missing required view with
    // ID: " followed by the package-qualified name ending in :id/tv_corner.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code around bind or inflate that
    // catches a different exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
