/*
 * Wraps the basketball match-tips settings layout, whose root is a RelativeLayout, and gives typed
 * final references to eleven of its child views. Callers either inflate the layout with one of the
 * two inflate overloads or pass an already inflated view to bind. Both paths end in bind. bind
 * finds each required child by id and passes the full set to the private constructor. The finished
 * object only holds references and adds no behaviour, so reading and changing the views is left to
 * the caller.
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

public final class FragmentSettingBasketballMatchTipsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. getRoot narrows its return type to RelativeLayout,
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAllMatchImage;

  @NonNull
  public final ImageView ivFollowMatchImage;

  @NonNull
  public final LinearLayout llAllTipsLayout;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlSoundTipsLayout;

  @NonNull
  public final SwitchCompat sGoalTipsSwitch;

  @NonNull
  public final SwitchCompat sSoundTipsSwitch;

  @NonNull
  public final SwitchCompat sVibrateTipsSwitch;

  @NonNull
  public final TextView tvAllMatch;

  @NonNull
  public final TextView tvFollowMatch;

  private FragmentSettingBasketballMatchTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllMatchImage, @NonNull ImageView ivFollowMatchImage,
      @NonNull LinearLayout llAllTipsLayout, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlSoundTipsLayout,
      @NonNull SwitchCompat sGoalTipsSwitch, @NonNull SwitchCompat sSoundTipsSwitch,
      @NonNull SwitchCompat sVibrateTipsSwitch, @NonNull TextView tvAllMatch,
      @NonNull TextView tvFollowMatch) {
    this.rootView = rootView;
    this.ivAllMatchImage = ivAllMatchImage;
    this.ivFollowMatchImage = ivFollowMatchImage;
    this.llAllTipsLayout = llAllTipsLayout;
    this.rlAll = rlAll;
    this.rlFollow = rlFollow;
    this.rlSoundTipsLayout = rlSoundTipsLayout;
    this.sGoalTipsSwitch = sGoalTipsSwitch;
    this.sSoundTipsSwitch = sSoundTipsSwitch;
    this.sVibrateTipsSwitch = sVibrateTipsSwitch;
    this.tvAllMatch = tvAllMatch;
    this.tvFollowMatch = tvFollowMatch;
  }

  /**
   * Returns the same view passed to bind, so a fragment can hand it back as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static FragmentSettingBasketballMatchTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies the root's
   * layout params; the addView below attaches the root only when asked. Passing attachToParent
   * true with a null parent fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentSettingBasketballMatchTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_basketball_match_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first one that is absent, so only that one is named
   * in the error even when several are missing. The cast to RelativeLayout runs only after all
   * lookups pass, and it throws ClassCastException if the root is another view type.
   */
  @NonNull
  public static FragmentSettingBasketballMatchTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, skipping the
    // return that only a complete set of views reaches.
    missingId: {
      id = R.id.iv_allMatchImage;
      ImageView ivAllMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAllMatchImage == null) {
        break missingId;
      }

      id = R.id.iv_followMatchImage;
      ImageView ivFollowMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowMatchImage == null) {
        break missingId;
      }

      id = R.id.ll_allTipsLayout;
      LinearLayout llAllTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllTipsLayout == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      id = R.id.rl_soundTipsLayout;
      RelativeLayout rlSoundTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSoundTipsLayout == null) {
        break missingId;
      }

      id = R.id.sGoalTipsSwitch;
      SwitchCompat sGoalTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sGoalTipsSwitch == null) {
        break missingId;
      }

      id = R.id.sSoundTipsSwitch;
      SwitchCompat sSoundTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sSoundTipsSwitch == null) {
        break missingId;
      }

      id = R.id.sVibrateTipsSwitch;
      SwitchCompat sVibrateTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sVibrateTipsSwitch == null) {
        break missingId;
      }

      id = R.id.tv_allMatch;
      TextView tvAllMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMatch == null) {
        break missingId;
      }

      id = R.id.tv_followMatch;
      TextView tvFollowMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowMatch == null) {
        break missingId;
      }

      return new FragmentSettingBasketballMatchTipsBinding((RelativeLayout) rootView,
          ivAllMatchImage, ivFollowMatchImage, llAllTipsLayout, rlAll, rlFollow, rlSoundTipsLayout,
          sGoalTipsSwitch, sSoundTipsSwitch, sVibrateTipsSwitch, tvAllMatch, tvFollowMatch);
    }
    // For example, if rl_all is absent, id still holds R.id.rl_all, so the message ends with its
    // full package:type/entry name, com.evtanix.sports:id/rl_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
