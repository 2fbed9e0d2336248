/*
 * Holds typed references to the views of the fragment_setting_football_match_notice layout, so
 * callers can reach its switches, rows and labels without their own findViewById calls. A caller
 * gets an instance from either inflate overload, which inflates the layout and passes the new root
 * to bind, or by calling bind directly on a view tree that is already inflated. bind looks up
 * every required id under the root. Only when all of them are present does it hand the views to
 * the private constructor; otherwise it throws, naming the first id it could not find. An instance
 * keeps no state beyond these final references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * 设置-赛事通知（fragment）
 */
public final class FragmentSettingFootballMatchNoticeBinding implements ViewBinding {
  /**
   * The inflated top-level view, cast to LinearLayout by bind; unlike the child views it is not
   * public and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the root for the id of matching name. It is
   * set once in the constructor and is non-null in any instance that bind returns.
   */
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llNotificationLayout;

  @NonNull
  public final RelativeLayout rlFollowLayout;

  @NonNull
  public final RelativeLayout rlNotificationSetting;

  /**
   * The six SwitchCompat fields are exposed as they are; this class never reads or sets their
   * checked state, so that is left to the code holding the binding.
   */
  @NonNull
  public final SwitchCompat sCornerKickSwitch;

  @NonNull
  public final SwitchCompat sFollowMatchSwitch;

  @NonNull
  public final SwitchCompat sMatchEndSwitch;

  @NonNull
  public final SwitchCompat sMatchGoalSwitch;

  @NonNull
  public final SwitchCompat sRedCardSwitch;

  @NonNull
  public final SwitchCompat sStartingLineupSwitch;

  /**
   * The TextView fields are plain references too; their text and visibility come from the layout
   * until other code changes them.
   */
  @NonNull
  public final TextView tvBefore15Min;

  @NonNull
  public final TextView tvBefore5Min;

  @NonNull
  public final TextView tvCornerKick;

  @NonNull
  public final TextView tvMatchEnd;

  @NonNull
  public final TextView tvMatchGoal;

  @NonNull
  public final TextView tvMatchRedCard;

  @NonNull
  public final TextView tvMatchStart;

  @NonNull
  public final TextView tvNotNotification;

  @NonNull
  public final TextView tvNotificationEnabled;

  @NonNull
  public final TextView tvStartingLineup;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded; each argument is stored unchanged.
   */
  private FragmentSettingFootballMatchNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNext, @NonNull LinearLayout llNotificationLayout,
      @NonNull RelativeLayout rlFollowLayout, @NonNull RelativeLayout rlNotificationSetting,
      @NonNull SwitchCompat sCornerKickSwitch, @NonNull SwitchCompat sFollowMatchSwitch,
      @NonNull SwitchCompat sMatchEndSwitch, @NonNull SwitchCompat sMatchGoalSwitch,
      @NonNull SwitchCompat sRedCardSwitch, @NonNull SwitchCompat sStartingLineupSwitch,
      @NonNull TextView tvBefore15Min, @NonNull TextView tvBefore5Min,
      @NonNull TextView tvCornerKick, @NonNull TextView tvMatchEnd, @NonNull TextView tvMatchGoal,
      @NonNull TextView tvMatchRedCard, @NonNull TextView tvMatchStart,
      @NonNull TextView tvNotNotification, @NonNull TextView tvNotificationEnabled,
      @NonNull TextView tvStartingLineup) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llNotificationLayout = llNotificationLayout;
    this.rlFollowLayout = rlFollowLayout;
    this.rlNotificationSetting = rlNotificationSetting;
    this.sCornerKickSwitch = sCornerKickSwitch;
    this.sFollowMatchSwitch = sFollowMatchSwitch;
    this.sMatchEndSwitch = sMatchEndSwitch;
    this.sMatchGoalSwitch = sMatchGoalSwitch;
    this.sRedCardSwitch = sRedCardSwitch;
    this.sStartingLineupSwitch = sStartingLineupSwitch;
    this.tvBefore15Min = tvBefore15Min;
    this.tvBefore5Min = tvBefore5Min;
    this.tvCornerKick = tvCornerKick;
    this.tvMatchEnd = tvMatchEnd;
    this.tvMatchGoal = tvMatchGoal;
    this.tvMatchRedCard = tvMatchRedCard;
    this.tvMatchStart = tvMatchStart;
    this.tvNotNotification = tvNotNotification;
    this.tvNotificationEnabled = tvNotificationEnabled;
    this.tvStartingLineup = tvStartingLineup;
  }

  /**
   * Returns the same root on every call. This is the view that inflate either left detached or
   * added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no parent-derived layout params and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSettingFootballMatchNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSettingFootballMatchNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the inflater use parent only to build layout params.
    // It also makes the inflater return the layout's own root instead of parent, which is the view
    // bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_setting_football_match_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if bind throws for a missing id, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the listed ids, including one inflated elsewhere. The
   * lookups run in the fixed order below, and the first one that fails decides which id is
   * reported.
   */
  @NonNull
  public static FragmentSettingFootballMatchNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only normal exit from this labeled block is the return at its end; every break jumps
    // past it to the error path.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. For example, if iv_next is found but ll_notificationLayout is not, id equals
      // R.id.ll_notificationLayout when the error path runs.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_notificationLayout;
      LinearLayout llNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationLayout == null) {
        break missingId;
      }

      id = R.id.rl_followLayout;
      RelativeLayout rlFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowLayout == null) {
        break missingId;
      }

      id = R.id.rl_notificationSetting;
      RelativeLayout rlNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationSetting == null) {
        break missingId;
      }

      // The switch ids carry no underscore prefix, unlike the iv_, ll_, rl_ and tv_ ids here; each
      // R.id constant used must match the layout's id exactly.
      id = R.id.sCornerKickSwitch;
      SwitchCompat sCornerKickSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sCornerKickSwitch == null) {
        break missingId;
      }

      id = R.id.sFollowMatchSwitch;
      SwitchCompat sFollowMatchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sFollowMatchSwitch == null) {
        break missingId;
      }

      id = R.id.sMatchEndSwitch;
      SwitchCompat sMatchEndSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sMatchEndSwitch == null) {
        break missingId;
      }

      id = R.id.sMatchGoalSwitch;
      SwitchCompat sMatchGoalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sMatchGoalSwitch == null) {
        break missingId;
      }

      id = R.id.sRedCardSwitch;
      SwitchCompat sRedCardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sRedCardSwitch == null) {
        break missingId;
      }

      id = R.id.sStartingLineupSwitch;
      SwitchCompat sStartingLineupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sStartingLineupSwitch == null) {
        break missingId;
      }

      id = R.id.tv_before15Min;
      TextView tvBefore15Min = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore15Min == null) {
        break missingId;
      }

      id = R.id.tv_before5Min;
      TextView tvBefore5Min = ViewBindings.findChildViewById(rootView, id);
      if (tvBefore5Min == null) {
        break missingId;
      }

      id = R.id.tv_cornerKick;
      TextView tvCornerKick = ViewBindings.findChildViewById(rootView, id);
      if (tvCornerKick == null) {
        break missingId;
      }

      id = R.id.tv_matchEnd;
      TextView tvMatchEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchEnd == null) {
        break missingId;
      }

      id = R.id.tv_matchGoal;
      TextView tvMatchGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchGoal == null) {
        break missingId;
      }

      id = R.id.tv_matchRedCard;
      TextView tvMatchRedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchRedCard == null) {
        break missingId;
      }

      id = R.id.tv_matchStart;
      TextView tvMatchStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStart == null) {
        break missingId;
      }

      id = R.id.tv_notNotification;
      TextView tvNotNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNotification == null) {
        break missingId;
      }

      id = R.id.tv_notificationEnabled;
      TextView tvNotificationEnabled = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationEnabled == null) {
        break missingId;
      }

      id = R.id.tv_startingLineup;
      TextView tvStartingLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingLineup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new FragmentSettingFootballMatchNoticeBinding((LinearLayout) rootView, ivNext,
          llNotificationLayout, rlFollowLayout, rlNotificationSetting, sCornerKickSwitch,
          sFollowMatchSwitch, sMatchEndSwitch, sMatchGoalSwitch, sRedCardSwitch,
          sStartingLineupSwitch, tvBefore15Min, tvBefore5Min, tvCornerKick, tvMatchEnd, tvMatchGoal,
          tvMatchRedCard, tvMatchStart, tvNotNotification, tvNotificationEnabled, tvStartingLineup);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so a
    // missing tv_matchStart is reported by its name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller can ever hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
