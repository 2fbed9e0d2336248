/*
 * Binds the item_today_focus_match layout, whose root is a ShadowLayerView, to thirteen typed
 * public fields. Twelve of them are found by id under the root, while focusGamesTitleGroup is the
 * root itself, cast rather than searched. inflate creates the tree from the layout resource and
 * passes it to bind. bind checks the twelve ids in a fixed order and throws on the first one
 * missing. A binding is built only when every search has succeeded, so no field is ever null.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.view.ShadowLayerView;

public final class ItemTodayFocusMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as focusGamesTitleGroup.
   */
  @NonNull
  private final ShadowLayerView rootView;

  @NonNull
  public final AppCompatImageView bgIcon;

  /**
   * Same object as the root; bind assigns it with a cast, not an id search.
   */
  @NonNull
  public final ShadowLayerView focusGamesTitleGroup;

  @NonNull
  public final AppCompatImageView ivHostTeam;

  @NonNull
  public final AppCompatImageView ivVisitingTeam;

  @NonNull
  public final AppCompatImageView ivVs;

  @NonNull
  public final TextView tvHostTeamName;

  @NonNull
  public final TextView tvLeagueName;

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
  public final TextView tvVisitingTeamName;

  /**
   * Private; bind calls it only after all twelve searches succeed.
   */
  private ItemTodayFocusMatchBinding(@NonNull ShadowLayerView rootView,
      @NonNull AppCompatImageView bgIcon, @NonNull ShadowLayerView focusGamesTitleGroup,
      @NonNull AppCompatImageView ivHostTeam, @NonNull AppCompatImageView ivVisitingTeam,
      @NonNull AppCompatImageView ivVs, @NonNull TextView tvHostTeamName,
      @NonNull TextView tvLeagueName, @NonNull TextView tvProjectCount, @NonNull TextView tvScore,
      @NonNull TextView tvStatusStr, @NonNull TextView tvSymbol, @NonNull TextView tvTime,
      @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.focusGamesTitleGroup = focusGamesTitleGroup;
    this.ivHostTeam = ivHostTeam;
    this.ivVisitingTeam = ivVisitingTeam;
    this.ivVs = ivVs;
    this.tvHostTeamName = tvHostTeamName;
    this.tvLeagueName = tvLeagueName;
    this.tvProjectCount = tvProjectCount;
    this.tvScore = tvScore;
    this.tvStatusStr = tvStatusStr;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public ShadowLayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayFocusMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayFocusMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and the attach flag is handled in the next step.
    View root = inflater.inflate(R.layout.item_today_focus_match, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayFocusMatchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id follows the current search, so after a break it names the first view that was not found.
    // For example, if iv_vs and tv_score are both missing, iv_vs is reported because it is
    // searched earlier.
    missingId: {
      id = R.id.bg_icon;
      // findChildViewById walks the root's descendants and returns null when no view has the id.
      AppCompatImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      // No search happens here, so id keeps bg_icon's value. If the root is not a ShadowLayerView,
      // this cast throws ClassCastException rather than reaching the missing-view message.
      ShadowLayerView focusGamesTitleGroup = (ShadowLayerView) rootView;

      id = R.id.iv_host_team;
      AppCompatImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeam == null) {
        break missingId;
      }

      id = R.id.iv_visiting_team;
      AppCompatImageView ivVisitingTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingTeam == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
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

      id = R.id.tv_visiting_team_name;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // The root is cast again for the root field, so it and focusGamesTitleGroup end up as the
      // same view.
      return new ItemTodayFocusMatchBinding((ShadowLayerView) rootView, bgIcon, focusGamesTitleGroup,
          ivHostTeam, ivVisitingTeam, ivVs, tvHostTeamName, tvLeagueName, tvProjectCount, tvScore,
          tvStatusStr, tvSymbol, tvTime, tvVisitingTeamName);
    }
    // Reached only through a break, when id holds the first id that had no match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
