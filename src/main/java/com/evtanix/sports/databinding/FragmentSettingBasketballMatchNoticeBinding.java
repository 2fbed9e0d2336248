/*
 * Binds the fragment_setting_basketball_match_notice layout, a LinearLayout root with thirteen
 * required children. They are an image, two LinearLayouts, two RelativeLayouts, two SwitchCompat
 * views and six TextViews. Both inflate overloads create the view tree and pass its root to bind.
 * bind resolves the thirteen ids in a fixed order and either builds the binding or throws with the
 * name of the first id absent. The fields are final and set once, so a binding keeps the same view
 * objects for as long as it lives.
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

public final class FragmentSettingBasketballMatchNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llNotificationLayout;

  @NonNull
  public final LinearLayout llSimulateLayout;

  @NonNull
  public final RelativeLayout rlFollowLayout;

  @NonNull
  public final RelativeLayout rlNotificationSetting;

  @NonNull
  public final SwitchCompat sFollowMatchSwitch;

  @NonNull
  public final SwitchCompat sMatchEndSwitch;

  @NonNull
  public final TextView tvBefore15Min;

  @NonNull
  public final TextView tvBefore5Min;

  @NonNull
  public final TextView tvMatchEnd;

  @NonNull
  public final TextView tvMatchStart;

  @NonNull
  public final TextView tvNotNotification;

  @NonNull
  public final TextView tvNotificationEnabled;

  /**
   * Private and called only from bind, so none of the thirteen arguments can be null when it runs.
   */
  private FragmentSettingBasketballMatchNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNext, @NonNull LinearLayout llNotificationLayout,
      @NonNull LinearLayout llSimulateLayout, @NonNull RelativeLayout rlFollowLayout,
      @NonNull RelativeLayout rlNotificationSetting, @NonNull SwitchCompat sFollowMatchSwitch,
      @NonNull SwitchCompat sMatchEndSwitch, @NonNull TextView tvBefore15Min,
      @NonNull TextView tvBefore5Min, @NonNull TextView tvMatchEnd,
      @NonNull TextView tvMatchStart, @NonNull TextView tvNotNotification,
      @NonNull TextView tvNotificationEnabled) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llNotificationLayout = llNotificationLayout;
    this.llSimulateLayout = llSimulateLayout;
    this.rlFollowLayout = rlFollowLayout;
    this.rlNotificationSetting = rlNotificationSetting;
    this.sFollowMatchSwitch = sFollowMatchSwitch;
    this.sMatchEndSwitch = sMatchEndSwitch;
    this.tvBefore15Min = tvBefore15Min;
    this.tvBefore5Min = tvBefore5Min;
    this.tvMatchEnd = tvMatchEnd;
    this.tvMatchStart = tvMatchStart;
    this.tvNotNotification = tvNotNotification;
    this.tvNotificationEnabled = tvNotificationEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBasketballMatchNoticeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBasketballMatchNoticeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent here only supplies layout params. The
    // following addView throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_setting_basketball_match_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBasketballMatchNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the remaining lookups and the
    // constructor, so the code after the block runs only on failure.
    missingId: {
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

      id = R.id.ll_simulateLayout;
      LinearLayout llSimulateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSimulateLayout == null) {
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

      // The switches are looked up as SwitchCompat. A view of another class with this id is not
      // caught by the null check and fails at the assignment with ClassCastException.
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

      // The six TextViews are checked last, in the order listed. If tv_before5Min and tv_matchEnd
      // are both missing, tv_before5Min is reported: it is the ninth lookup, and the tenth is
      // never reached.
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

      id = R.id.tv_matchEnd;
      TextView tvMatchEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchEnd == null) {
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

      // Runs only when all thirteen lookups succeed; the cast of the root to LinearLayout is the
      // last check and throws ClassCastException for any other root type.
      return new FragmentSettingBasketballMatchNoticeBinding((LinearLayout) rootView, ivNext,
          llNotificationLayout, llSimulateLayout, rlFollowLayout, rlNotificationSetting,
          sFollowMatchSwitch, sMatchEndSwitch, tvBefore15Min, tvBefore5Min, tvMatchEnd,
          tvMatchStart, tvNotNotification, tvNotificationEnabled);
    }
    // id still equals the failing lookup's id, so the message names that view, ending in something
    // like id/tv_before5Min.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
