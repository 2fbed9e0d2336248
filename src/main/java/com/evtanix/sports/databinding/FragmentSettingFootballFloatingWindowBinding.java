/*
 * Wraps the football floating-window settings layout, whose root is a LinearLayout, and holds
 * typed references to thirteen of its children. Those children are a container, a RecyclerView,
 * two switches and nine text views. Both inflate overloads create the view hierarchy and then
 * delegate to bind. bind can also be used on its own with a view inflated elsewhere. bind resolves
 * each child id in turn and fails fast with the name of the first absent id. Only when all are
 * present does it pass them to the private constructor. Instances carry no state beyond these
 * final references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class FragmentSettingFootballFloatingWindowBinding implements ViewBinding {
  /**
   * Private so the root can only be read through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFloatingSettingLayout;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final SwitchCompat sFloatingWindowSwitch;

  @NonNull
  public final SwitchCompat sShowWindowOutside;

  @NonNull
  public final TextView tvAlwaysOn;

  @NonNull
  public final TextView tvAutomatically;

  @NonNull
  public final TextView tvEvery10s;

  @NonNull
  public final TextView tvEvery30s;

  @NonNull
  public final TextView tvGameTimeOn;

  @NonNull
  public final TextView tvManually;

  @NonNull
  public final TextView tvMatchCount;

  @NonNull
  public final TextView tvNotRotate;

  @NonNull
  public final TextView tvRotateTips;

  /**
   * Reachable only from bind, after every child has been found, so no field of a built instance is
   * ever null.
   */
  private FragmentSettingFootballFloatingWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFloatingSettingLayout, @NonNull RecyclerView rvMatchList,
      @NonNull SwitchCompat sFloatingWindowSwitch, @NonNull SwitchCompat sShowWindowOutside,
      @NonNull TextView tvAlwaysOn, @NonNull TextView tvAutomatically, @NonNull TextView tvEvery10s,
      @NonNull TextView tvEvery30s, @NonNull TextView tvGameTimeOn, @NonNull TextView tvManually,
      @NonNull TextView tvMatchCount, @NonNull TextView tvNotRotate, @NonNull TextView tvRotateTips) {
    this.rootView = rootView;
    this.llFloatingSettingLayout = llFloatingSettingLayout;
    this.rvMatchList = rvMatchList;
    this.sFloatingWindowSwitch = sFloatingWindowSwitch;
    this.sShowWindowOutside = sShowWindowOutside;
    this.tvAlwaysOn = tvAlwaysOn;
    this.tvAutomatically = tvAutomatically;
    this.tvEvery10s = tvEvery10s;
    this.tvEvery30s = tvEvery30s;
    this.tvGameTimeOn = tvGameTimeOn;
    this.tvManually = tvManually;
    this.tvMatchCount = tvMatchCount;
    this.tvNotRotate = tvNotRotate;
    this.tvRotateTips = tvRotateTips;
  }

  /**
   * Returns the exact view that bind was given, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root is created detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentSettingFootballFloatingWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only shapes the root's layout params.
   * Attaching happens through addView and only when attachToParent is true. In that case parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentSettingFootballFloatingWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_football_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when more than one is missing: only the
   * first absent id in the sequence appears in the exception. The root is cast to LinearLayout
   * only after every lookup has passed, so a wrong root type surfaces as ClassCastException rather
   * than as a missing-view error.
   */
  @NonNull
  public static FragmentSettingFootballFloatingWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. Reaching the
    // code after the block therefore always means a lookup failed.
    missingId: {
      id = R.id.ll_floatingSettingLayout;
      LinearLayout llFloatingSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFloatingSettingLayout == null) {
        break missingId;
      }

      // The list is only located here. No adapter or layout manager is set, so it shows nothing
      // until the caller supplies both.
      id = R.id.rv_matchList;
      RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchList == null) {
        break missingId;
      }

      id = R.id.s_floatingWindowSwitch;
      SwitchCompat sFloatingWindowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sFloatingWindowSwitch == null) {
        break missingId;
      }

      id = R.id.s_showWindowOutside;
      SwitchCompat sShowWindowOutside = ViewBindings.findChildViewById(rootView, id);
      if (sShowWindowOutside == null) {
        break missingId;
      }

      id = R.id.tv_alwaysOn;
      TextView tvAlwaysOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysOn == null) {
        break missingId;
      }

      id = R.id.tv_automatically;
      TextView tvAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatically == null) {
        break missingId;
      }

      id = R.id.tv_every10s;
      TextView tvEvery10s = ViewBindings.findChildViewById(rootView, id);
      if (tvEvery10s == null) {
        break missingId;
      }

      id = R.id.tv_every30s;
      TextView tvEvery30s = ViewBindings.findChildViewById(rootView, id);
      if (tvEvery30s == null) {
        break missingId;
      }

      id = R.id.tv_gameTimeOn;
      TextView tvGameTimeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTimeOn == null) {
        break missingId;
      }

      id = R.id.tv_manually;
      TextView tvManually = ViewBindings.findChildViewById(rootView, id);
      if (tvManually == null) {
        break missingId;
      }

      id = R.id.tv_matchCount;
      TextView tvMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCount == null) {
        break missingId;
      }

      id = R.id.tv_notRotate;
      TextView tvNotRotate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRotate == null) {
        break missingId;
      }

      id = R.id.tv_rotateTips;
      TextView tvRotateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRotateTips == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new FragmentSettingFootballFloatingWindowBinding((LinearLayout) rootView,
          llFloatingSettingLayout, rvMatchList, sFloatingWindowSwitch, sShowWindowOutside,
          tvAlwaysOn, tvAutomatically, tvEvery10s, tvEvery30s, tvGameTimeOn, tvManually,
          tvMatchCount, tvNotRotate, tvRotateTips);
    }
    // id still holds the failed lookup's value. If tv_every30s were absent, getResourceName would
    // give com.evtanix.sports:id/tv_every30s, and the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
