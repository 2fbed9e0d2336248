/*
 * Holds typed references to the views with IDs in the football message-setting layout, so callers
 * reach each one without repeated lookups. An instance comes from one of the two inflate methods,
 * which build the tree from R.layout.activity_football_message_setting and pass its root to bind,
 * or from calling bind directly on a tree that already exists. bind resolves every required ID
 * under that root and hands the views to the private constructor, or throws if any is absent. A
 * returned instance therefore never holds a null field, and its final fields are set once and
 * never change.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CustomToolBar;
import com.evtanix.sports.R;
import com.evtanix.sports.view.custom_item.CustomSwitchItem;

public final class ActivityFootballMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is read from the ID with the matching snake-case name, for example
   * cbMatchRemindAll from R.id.cb_match_remind_all, so renaming only one side makes bind throw.
   */
  @NonNull
  public final CustomToolBar bar;

  @NonNull
  public final CheckBox cbMatchRemindAll;

  @NonNull
  public final CheckBox cbMatchRemindConcerns;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final CustomSwitchItem goal;

  @NonNull
  public final CustomSwitchItem matchRemind;

  @NonNull
  public final AppCompatImageView matchRemindAll;

  @NonNull
  public final ConstraintLayout matchRemindAllGroup;

  @NonNull
  public final AppCompatImageView matchRemindConcerns;

  @NonNull
  public final ConstraintLayout matchRemindConcernsGroup;

  @NonNull
  public final LinearLayoutCompat matchRemindGroup;

  @NonNull
  public final CustomSwitchItem notificationCornerKick;

  @NonNull
  public final CustomSwitchItem notificationGoal;

  @NonNull
  public final CustomSwitchItem notificationHalftime;

  @NonNull
  public final CustomSwitchItem notificationMatchOpen;

  @NonNull
  public final CustomSwitchItem notificationMatchOver;

  @NonNull
  public final CustomSwitchItem notificationRedCard;

  @NonNull
  public final LinearLayoutCompat notificationSettingGroup;

  @NonNull
  public final TextView notificationSettingHit;

  @NonNull
  public final TextView notificationSettingTitle;

  @NonNull
  public final CustomSwitchItem redCard;

  @NonNull
  public final CustomSwitchItem shake;

  @NonNull
  public final TextView tvNotificationSetting;

  private ActivityFootballMessageSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomToolBar bar, @NonNull CheckBox cbMatchRemindAll,
      @NonNull CheckBox cbMatchRemindConcerns, @NonNull ConstraintLayout clNotification,
      @NonNull CustomSwitchItem goal, @NonNull CustomSwitchItem matchRemind,
      @NonNull AppCompatImageView matchRemindAll, @NonNull ConstraintLayout matchRemindAllGroup,
      @NonNull AppCompatImageView matchRemindConcerns,
      @NonNull ConstraintLayout matchRemindConcernsGroup,
      @NonNull LinearLayoutCompat matchRemindGroup,
      @NonNull CustomSwitchItem notificationCornerKick,
      @NonNull CustomSwitchItem notificationGoal, @NonNull CustomSwitchItem notificationHalftime,
      @NonNull CustomSwitchItem notificationMatchOpen,
      @NonNull CustomSwitchItem notificationMatchOver,
      @NonNull CustomSwitchItem notificationRedCard,
      @NonNull LinearLayoutCompat notificationSettingGroup,
      @NonNull TextView notificationSettingHit, @NonNull TextView notificationSettingTitle,
      @NonNull CustomSwitchItem redCard, @NonNull CustomSwitchItem shake,
      @NonNull TextView tvNotificationSetting) {
    this.rootView = rootView;
    this.bar = bar;
    this.cbMatchRemindAll = cbMatchRemindAll;
    this.cbMatchRemindConcerns = cbMatchRemindConcerns;
    this.clNotification = clNotification;
    this.goal = goal;
    this.matchRemind = matchRemind;
    this.matchRemindAll = matchRemindAll;
    this.matchRemindAllGroup = matchRemindAllGroup;
    this.matchRemindConcerns = matchRemindConcerns;
    this.matchRemindConcernsGroup = matchRemindConcernsGroup;
    this.matchRemindGroup = matchRemindGroup;
    this.notificationCornerKick = notificationCornerKick;
    this.notificationGoal = notificationGoal;
    this.notificationHalftime = notificationHalftime;
    this.notificationMatchOpen = notificationMatchOpen;
    this.notificationMatchOver = notificationMatchOver;
    this.notificationRedCard = notificationRedCard;
    this.notificationSettingGroup = notificationSettingGroup;
    this.notificationSettingHit = notificationSettingHit;
    this.notificationSettingTitle = notificationSettingTitle;
    this.redCard = redCard;
    this.shake = shake;
    this.tvNotificationSetting = tvNotificationSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view that was passed to bind, so the whole inflated tree can be attached
    // or shown through it.
    return rootView;
  }

  @NonNull
  public static ActivityFootballMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater has nothing
    // to build the root's layout parameters against, so layout attributes on the root element take
    // effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach. With true the inflater would return parent instead of the
    // layout's own root, while bind needs the layout root. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_football_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up the same way whether or not the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFootballMessageSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so when a break leaves this labeled block, id still holds
    // the ID that was not found. Falling through the end of the block cannot happen, because its
    // last statement returns.
    missingId: {
      // Lookups run in alphabetical order of field name, which decides which ID is reported when
      // several are absent: with both bar and shake missing, the error names bar and shake is
      // never looked up.
      id = R.id.bar;
      // findChildViewById searches the views at any depth below rootView, but not rootView itself,
      // and returns null when none has this ID. A view of a different class carrying the ID fails
      // at this assignment with a ClassCastException.
      CustomToolBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cb_match_remind_all;
      CheckBox cbMatchRemindAll = ViewBindings.findChildViewById(rootView, id);
      if (cbMatchRemindAll == null) {
        break missingId;
      }

      id = R.id.cb_match_remind_concerns;
      CheckBox cbMatchRemindConcerns = ViewBindings.findChildViewById(rootView, id);
      if (cbMatchRemindConcerns == null) {
        break missingId;
      }

      id = R.id.cl_notification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.goal;
      CustomSwitchItem goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.match_remind;
      CustomSwitchItem matchRemind = ViewBindings.findChildViewById(rootView, id);
      if (matchRemind == null) {
        break missingId;
      }

      id = R.id.match_remind_all;
      AppCompatImageView matchRemindAll = ViewBindings.findChildViewById(rootView, id);
      if (matchRemindAll == null) {
        break missingId;
      }

      id = R.id.match_remind_all_group;
      ConstraintLayout matchRemindAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchRemindAllGroup == null) {
        break missingId;
      }

      id = R.id.match_remind_concerns;
      AppCompatImageView matchRemindConcerns = ViewBindings.findChildViewById(rootView, id);
      if (matchRemindConcerns == null) {
        break missingId;
      }

      id = R.id.match_remind_concerns_group;
      ConstraintLayout matchRemindConcernsGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchRemindConcernsGroup == null) {
        break missingId;
      }

      id = R.id.match_remind_group;
      LinearLayoutCompat matchRemindGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchRemindGroup == null) {
        break missingId;
      }

      id = R.id.notification_corner_kick;
      CustomSwitchItem notificationCornerKick = ViewBindings.findChildViewById(rootView, id);
      if (notificationCornerKick == null) {
        break missingId;
      }

      id = R.id.notification_goal;
      CustomSwitchItem notificationGoal = ViewBindings.findChildViewById(rootView, id);
      if (notificationGoal == null) {
        break missingId;
      }

      id = R.id.notification_halftime;
      CustomSwitchItem notificationHalftime = ViewBindings.findChildViewById(rootView, id);
      if (notificationHalftime == null) {
        break missingId;
      }

      id = R.id.notification_match_open;
      CustomSwitchItem notificationMatchOpen = ViewBindings.findChildViewById(rootView, id);
      if (notificationMatchOpen == null) {
        break missingId;
      }

      id = R.id.notification_match_over;
      CustomSwitchItem notificationMatchOver = ViewBindings.findChildViewById(rootView, id);
      if (notificationMatchOver == null) {
        break missingId;
      }

      id = R.id.notification_red_card;
      CustomSwitchItem notificationRedCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationRedCard == null) {
        break missingId;
      }

      id = R.id.notification_setting_group;
      LinearLayoutCompat notificationSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingGroup == null) {
        break missingId;
      }

      id = R.id.notification_setting_hit;
      TextView notificationSettingHit = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingHit == null) {
        break missingId;
      }

      id = R.id.notification_setting_title;
      TextView notificationSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingTitle == null) {
        break missingId;
      }

      id = R.id.red_card;
      CustomSwitchItem redCard = ViewBindings.findChildViewById(rootView, id);
      if (redCard == null) {
        break missingId;
      }

      id = R.id.shake;
      CustomSwitchItem shake = ViewBindings.findChildViewById(rootView, id);
      if (shake == null) {
        break missingId;
      }

      id = R.id.tv_notification_setting;
      TextView tvNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSetting == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayoutCompat.
      return new ActivityFootballMessageSettingBinding((LinearLayoutCompat) rootView, bar,
          cbMatchRemindAll, cbMatchRemindConcerns, clNotification, goal, matchRemind,
          matchRemindAll, matchRemindAllGroup, matchRemindConcerns, matchRemindConcernsGroup,
          matchRemindGroup, notificationCornerKick, notificationGoal, notificationHalftime,
          notificationMatchOpen, notificationMatchOver, notificationRedCard,
          notificationSettingGroup, notificationSettingHit, notificationSettingTitle,
          redCard, shake, tvNotificationSetting);
    }
    // getResourceName turns the integer into the full resource name in package:id/entry form, so a
    // missing checkbox yields a message ending in id/cb_match_remind_all.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch clause, and bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
