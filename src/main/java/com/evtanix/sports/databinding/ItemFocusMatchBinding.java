/*
 * Wraps the inflated item_focus_match view tree in an object whose final fields point at eleven
 * named descendants. Either inflate overload builds the tree and hands its root to bind, and bind
 * can also take a tree inflated elsewhere. bind resolves the ids one at a time, stops and throws
 * at the first lookup that returns null, and only when all eleven succeed calls the private
 * constructor with the root cast to LinearLayoutCompat. An instance never queries the tree again,
 * so each field keeps pointing at the same view even if the tree later changes.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.item_focus_match. All 11 child views are required, so an instance
 * never holds a null field.
 */
public final class ItemFocusMatchBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type narrows the ViewBinding
   * contract's View to LinearLayoutCompat so callers can use layout methods without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every field below, assigned exactly once by the constructor from a lookup result that
   * bind has already checked against null.
   */
  @NonNull
  public final AppCompatImageView animation;

  @NonNull
  public final AppCompatImageView ivCollect;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitingTeamName;

  private ItemFocusMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView animation, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivVs, @NonNull TextView tvHostTeamName,
      @NonNull TextView tvLeagueName, @NonNull TextView tvProjectCount, @NonNull TextView tvScore,
      @NonNull TextView tvStatusStr, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.animation = animation;
    this.ivCollect = ivCollect;
    this.ivVs = ivVs;
    this.tvHostTeamName = tvHostTeamName;
    this.tvLeagueName = tvLeagueName;
    this.tvProjectCount = tvProjectCount;
    this.tvScore = tvScore;
    this.tvStatusStr = tvStatusStr;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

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
  public static ItemFocusMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is only used to resolve the root's layout params.
   * attachToParent set to true needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static ItemFocusMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.item_focus_match, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the parent already contains the
      // inflated tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusMatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the missing view's name. When several are
    // absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.animation;
      // findChildViewById searches only below rootView, so the root itself never matches. Its
      // generic result is cast to the declared local type, so a view with this id but another
      // class throws ClassCastException here instead of breaking out. Lookups run in alphabetical
      // order of id name.
      AppCompatImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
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

      id = R.id.tv_visiting_team_name;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemFocusMatchBinding((LinearLayoutCompat) rootView, animation, ivCollect, ivVs,
          tvHostTeamName, tvLeagueName, tvProjectCount, tvScore, tvStatusStr, tvTime, tvTitle,
          tvVisitingTeamName);
    }
    // Reached only through a break. The qualified name makes the message specific: for example, a
    // missing tv_score gives text ending in :id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
