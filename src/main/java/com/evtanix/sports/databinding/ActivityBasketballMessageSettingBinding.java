/*
 * Holds typed references to the views of the basketball message setting layout, so callers reach
 * each view without repeated id lookups. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from bind on a view inflated elsewhere. bind looks up every
 * required child in a fixed order and builds the object only when all are found; otherwise it
 * throws, naming the first id it could not find. Every field is final and set once in the private
 * constructor, so a constructed binding never holds a null view.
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

public final class ActivityBasketballMessageSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root view to LinearLayoutCompat, so
   * the layout's top element must be that type or binding fails with a ClassCastException after
   * all child lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final CustomSwitchItem notificationMatchOpen;

  @NonNull
  public final CustomSwitchItem notificationMatchOver;

  @NonNull
  public final LinearLayoutCompat notificationSettingGroup;

  @NonNull
  public final TextView notificationSettingHit;

  @NonNull
  public final TextView notificationSettingTitle;

  @NonNull
  public final CustomSwitchItem shake;

  @NonNull
  public final TextView tvNotificationSetting;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * found and is non-null before it is stored.
   */
  private ActivityBasketballMessageSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomToolBar bar, @NonNull CheckBox cbMatchRemindAll,
      @NonNull CheckBox cbMatchRemindConcerns, @NonNull ConstraintLayout clNotification,
      @NonNull CustomSwitchItem goal, @NonNull CustomSwitchItem matchRemind,
      @NonNull AppCompatImageView matchRemindAll,
      @NonNull ConstraintLayout matchRemindAllGroup,
      @NonNull AppCompatImageView matchRemindConcerns,
      @NonNull ConstraintLayout matchRemindConcernsGroup,
      @NonNull LinearLayoutCompat matchRemindGroup,
      @NonNull CustomSwitchItem notificationMatchOpen,
      @NonNull CustomSwitchItem notificationMatchOver,
      @NonNull LinearLayoutCompat notificationSettingGroup,
      @NonNull TextView notificationSettingHit, @NonNull TextView notificationSettingTitle,
      @NonNull CustomSwitchItem shake, @NonNull TextView tvNotificationSetting) {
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
    this.notificationMatchOpen = notificationMatchOpen;
    this.notificationMatchOver = notificationMatchOver;
    this.notificationSettingGroup = notificationSettingGroup;
    this.notificationSettingHit = notificationSettingHit;
    this.notificationSettingTitle = notificationSettingTitle;
    this.shake = shake;
    this.tvNotificationSetting = tvNotificationSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view object that was passed to bind; all bound fields are descendants of
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityBasketballMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the layout root is returned detached, and no parent is
    // available to produce layout params for it during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketballMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards, because
    // LayoutInflater.inflate with attachToRoot true returns the parent instead of the layout root,
    // and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_basketball_message_setting, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketballMessageSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's id.
    int id;
    // Each step sets id before searching, so a break carries the failing id out of the block.
    // findChildViewById is generic, so a view that has the right id but the wrong class fails with
    // a ClassCastException at its assignment rather than reaching the break.
    missingId: {
      // The lookups run in a fixed order of 18 steps, and only the first failure is reported. For
      // example, if both goal (step 5) and shake (step 17) are absent, the exception names goal
      // and shake is never searched.
      id = R.id.bar;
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

      // Reached only when all 18 lookups returned non-null views; skipping any of them would let a
      // null reach a field declared @NonNull.
      return new ActivityBasketballMessageSettingBinding((LinearLayoutCompat) rootView, bar,
          cbMatchRemindAll, cbMatchRemindConcerns, clNotification, goal, matchRemind,
          matchRemindAll, matchRemindAllGroup, matchRemindConcerns, matchRemindConcernsGroup,
          matchRemindGroup, notificationMatchOpen, notificationMatchOver, notificationSettingGroup,
          notificationSettingHit, notificationSettingTitle, shake, tvNotificationSetting);
    }
    // Converts the numeric id into its resource name of the form package:type/entry, so the
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by that name, such as a message ending in
    // id/goal when the goal view is absent; no binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
