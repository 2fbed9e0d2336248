/*
 * Turns the activity_test layout into one immutable object of typed view references, including a
 * SeekBar, a SwitchCompat and the custom views CustomEventProgress and EventTimelineView. inflate
 * builds the tree and passes its root to bind. bind finds eight required descendants by ID in
 * declaration order and, if any is absent, throws with the first missing ID's name. The root must
 * be a LinearLayoutCompat.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomEventProgress;
import com.evtanix.sports.customview.EventTimelineView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnIcon;

  @NonNull
  public final Button btnProgress;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final CustomEventProgress progressbar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekText;

  @NonNull
  public final EventTimelineView testView;

  /**
   * Private; bind calls it only after all eight lookups succeed.
   */
  private ActivityTestBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnIcon,
      @NonNull Button btnProgress, @NonNull SwitchCompat btnSwitch, @NonNull Button btnTest,
      @NonNull CustomEventProgress progressbar, @NonNull SeekBar seekBar,
      @NonNull TextView seekText, @NonNull EventTimelineView testView) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnProgress = btnProgress;
    this.btnSwitch = btnSwitch;
    this.btnTest = btnTest;
    this.progressbar = progressbar;
    this.seekBar = seekBar;
    this.seekText = seekText;
    this.testView = testView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only provides layout parameters. Attaching, when asked for,
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves the failing ID in it, and the first
    // null ends all further lookups.
    missingId: {
      id = R.id.btn_icon;
      Button btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      Button btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      // Declared as SwitchCompat, so a view with this ID but of another class throws
      // ClassCastException on assignment.
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CustomEventProgress progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_text;
      TextView seekText = ViewBindings.findChildViewById(rootView, id);
      if (seekText == null) {
        break missingId;
      }

      id = R.id.testView;
      EventTimelineView testView = ViewBindings.findChildViewById(rootView, id);
      if (testView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new ActivityTestBinding((LinearLayoutCompat) rootView, btnIcon, btnProgress, btnSwitch,
          btnTest, progressbar, seekBar, seekText, testView);
    }
    // Reached only after a break. id is the first ID not found, for example seek_bar if that view
    // were missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
