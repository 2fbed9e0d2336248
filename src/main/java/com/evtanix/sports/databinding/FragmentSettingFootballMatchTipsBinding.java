/*
 * Binds the views of the fragment_setting_football_match_tips layout into one object: selector
 * rows, tip-setting rows, six switches, sound-name labels and a list. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or call bind themselves on a
 * tree that is already inflated. bind resolves every required id in a fixed order. It builds the
 * binding through the private constructor only when all ids are found, and otherwise throws with
 * the name of the first missing id. Nothing is stored beyond the final view references, and no
 * listeners or values are set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * 设置-赛事提示（fragment）
 */
public final class FragmentSettingFootballMatchTipsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to RelativeLayout in bind and returned by getRoot; it is
   * not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two ImageView fields sit beside the rlAll and rlFollow rows by name; this class only holds
   * them and sets no images.
   */
  @NonNull
  public final ImageView ivAllMatchImage;

  @NonNull
  public final ImageView ivFollowMatchImage;

  /**
   * The six LinearLayout fields are row containers found by id. Any click handling or show and
   * hide logic on them lives in the code that uses this binding.
   */
  @NonNull
  public final LinearLayout llAllTipsLayout;

  @NonNull
  public final LinearLayout llCancelGoalMusicLayout;

  @NonNull
  public final LinearLayout llHomeTeamGoalMusicLayout;

  @NonNull
  public final LinearLayout llSoundTipsLayout;

  @NonNull
  public final LinearLayout llVibrateTipsLayout;

  @NonNull
  public final LinearLayout llVisitTeamGoalMusicLayout;

  /**
   * The three RelativeLayout fields hold the rows with ids rl_all, rl_follow and
   * rl_soundTipsLayout; each is guaranteed non-null once bind returns.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlSoundTipsLayout;

  /**
   * The list is bound but gets no adapter from this class, so it shows no items until the code
   * holding the binding supplies one.
   */
  @NonNull
  public final RecyclerView rvFootballPopupList;

  /**
   * Six switches whose checked state this class never reads or writes; persisting their values is
   * up to the caller.
   */
  @NonNull
  public final SwitchCompat sGoalTipsSwitch;

  @NonNull
  public final SwitchCompat sGoalVibrateSwitch;

  @NonNull
  public final SwitchCompat sRedCardSoundSwitch;

  @NonNull
  public final SwitchCompat sRedCardVibrateSwitch;

  @NonNull
  public final SwitchCompat sSoundTipsSwitch;

  @NonNull
  public final SwitchCompat sVibrateTipsSwitch;

  /**
   * The TextView fields, such as the three sound-name labels, show the layout's default text until
   * another class changes them.
   */
  @NonNull
  public final TextView tvAllMatch;

  @NonNull
  public final TextView tvFollowMatch;

  @NonNull
  public final TextView tvGoalCancelSoundName;

  @NonNull
  public final TextView tvHomeTeamGoalSoundName;

  @NonNull
  public final TextView tvSimulation;

  @NonNull
  public final TextView tvVisitTeamGoalSoundName;

  /**
   * Private so that bind, which checks every view first, is the only caller; the arguments are
   * stored as given, in the same order as the fields.
   */
  private FragmentSettingFootballMatchTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAllMatchImage, @NonNull ImageView ivFollowMatchImage,
      @NonNull LinearLayout llAllTipsLayout, @NonNull LinearLayout llCancelGoalMusicLayout,
      @NonNull LinearLayout llHomeTeamGoalMusicLayout, @NonNull LinearLayout llSoundTipsLayout,
      @NonNull LinearLayout llVibrateTipsLayout, @NonNull LinearLayout llVisitTeamGoalMusicLayout,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlFollow,
      @NonNull RelativeLayout rlSoundTipsLayout, @NonNull RecyclerView rvFootballPopupList,
      @NonNull SwitchCompat sGoalTipsSwitch, @NonNull SwitchCompat sGoalVibrateSwitch,
      @NonNull SwitchCompat sRedCardSoundSwitch, @NonNull SwitchCompat sRedCardVibrateSwitch,
      @NonNull SwitchCompat sSoundTipsSwitch, @NonNull SwitchCompat sVibrateTipsSwitch,
      @NonNull TextView tvAllMatch, @NonNull TextView tvFollowMatch,
      @NonNull TextView tvGoalCancelSoundName, @NonNull TextView tvHomeTeamGoalSoundName,
      @NonNull TextView tvSimulation, @NonNull TextView tvVisitTeamGoalSoundName) {
    this.rootView = rootView;
    this.ivAllMatchImage = ivAllMatchImage;
    this.ivFollowMatchImage = ivFollowMatchImage;
    this.llAllTipsLayout = llAllTipsLayout;
    this.llCancelGoalMusicLayout = llCancelGoalMusicLayout;
    this.llHomeTeamGoalMusicLayout = llHomeTeamGoalMusicLayout;
    this.llSoundTipsLayout = llSoundTipsLayout;
    this.llVibrateTipsLayout = llVibrateTipsLayout;
    this.llVisitTeamGoalMusicLayout = llVisitTeamGoalMusicLayout;
    this.rlAll = rlAll;
    this.rlFollow = rlFollow;
    this.rlSoundTipsLayout = rlSoundTipsLayout;
    this.rvFootballPopupList = rvFootballPopupList;
    this.sGoalTipsSwitch = sGoalTipsSwitch;
    this.sGoalVibrateSwitch = sGoalVibrateSwitch;
    this.sRedCardSoundSwitch = sRedCardSoundSwitch;
    this.sRedCardVibrateSwitch = sRedCardVibrateSwitch;
    this.sSoundTipsSwitch = sSoundTipsSwitch;
    this.sVibrateTipsSwitch = sVibrateTipsSwitch;
    this.tvAllMatch = tvAllMatch;
    this.tvFollowMatch = tvFollowMatch;
    this.tvGoalCancelSoundName = tvGoalCancelSoundName;
    this.tvHomeTeamGoalSoundName = tvHomeTeamGoalSoundName;
    this.tvSimulation = tvSimulation;
    this.tvVisitTeamGoalSoundName = tvVisitTeamGoalSoundName;
  }

  /**
   * The narrowed return type RelativeLayout lets callers use root-specific methods without a cast,
   * while still meeting the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; the returned root is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentSettingFootballMatchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSettingFootballMatchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent, if given, is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_setting_football_match_tips, parent, false);
    // Attachment is done by hand so that bind always receives the layout root. Passing true to the
    // inflater would return parent instead, and bind would then search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it only resolves ids under rootView, so it can bind a view that an
   * adapter or another inflater has already created.
   */
  @NonNull
  public static FragmentSettingFootballMatchTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from inside this block skips the constructor and goes to the code after it; the
    // return at the block's end is the success path.
    missingId: {
      // Setting id before each lookup leaves the missing one in id after a break. For example, if
      // all views before rv_footballPopupList are found and it is not, id holds
      // R.id.rv_footballPopupList.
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

      id = R.id.ll_cancelGoalMusicLayout;
      LinearLayout llCancelGoalMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCancelGoalMusicLayout == null) {
        break missingId;
      }

      id = R.id.ll_homeTeamGoalMusicLayout;
      LinearLayout llHomeTeamGoalMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTeamGoalMusicLayout == null) {
        break missingId;
      }

      id = R.id.ll_soundTipsLayout;
      LinearLayout llSoundTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSoundTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_vibrateTipsLayout;
      LinearLayout llVibrateTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVibrateTipsLayout == null) {
        break missingId;
      }

      id = R.id.ll_visitTeamGoalMusicLayout;
      LinearLayout llVisitTeamGoalMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTeamGoalMusicLayout == null) {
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

      // The lookup is generic, so the found view is typed by the variable it is assigned to; a
      // view with this id that is not a RecyclerView fails with ClassCastException, not with the
      // missing-view error.
      id = R.id.rv_footballPopupList;
      RecyclerView rvFootballPopupList = ViewBindings.findChildViewById(rootView, id);
      if (rvFootballPopupList == null) {
        break missingId;
      }

      // From here the ids have no underscore prefix, unlike the ll_, rl_, rv_ and tv_ ids above;
      // each R.id constant must still match the layout name exactly.
      id = R.id.sGoalTipsSwitch;
      SwitchCompat sGoalTipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sGoalTipsSwitch == null) {
        break missingId;
      }

      id = R.id.sGoalVibrateSwitch;
      SwitchCompat sGoalVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sGoalVibrateSwitch == null) {
        break missingId;
      }

      id = R.id.sRedCardSoundSwitch;
      SwitchCompat sRedCardSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sRedCardSoundSwitch == null) {
        break missingId;
      }

      id = R.id.sRedCardVibrateSwitch;
      SwitchCompat sRedCardVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sRedCardVibrateSwitch == null) {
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

      id = R.id.tv_goalCancelSoundName;
      TextView tvGoalCancelSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalCancelSoundName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamGoalSoundName;
      TextView tvHomeTeamGoalSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamGoalSoundName == null) {
        break missingId;
      }

      id = R.id.tv_simulation;
      TextView tvSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulation == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamGoalSoundName;
      TextView tvVisitTeamGoalSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamGoalSoundName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The root cast assumes the layout's top
      // element is a RelativeLayout.
      return new FragmentSettingFootballMatchTipsBinding((RelativeLayout) rootView, ivAllMatchImage,
          ivFollowMatchImage, llAllTipsLayout, llCancelGoalMusicLayout, llHomeTeamGoalMusicLayout,
          llSoundTipsLayout, llVibrateTipsLayout, llVisitTeamGoalMusicLayout, rlAll, rlFollow,
          rlSoundTipsLayout, rvFootballPopupList, sGoalTipsSwitch, sGoalVibrateSwitch,
          sRedCardSoundSwitch, sRedCardVibrateSwitch, sSoundTipsSwitch, sVibrateTipsSwitch,
          tvAllMatch, tvFollowMatch, tvGoalCancelSoundName, tvHomeTeamGoalSoundName, tvSimulation,
          tvVisitTeamGoalSoundName);
    }
    // Converts the numeric id into its resource name, for example package:id/tv_simulation, so the
    // failure names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds only the first missing id; any later ones are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
