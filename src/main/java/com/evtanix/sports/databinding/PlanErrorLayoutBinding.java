/*
 * Gives typed access to the plan_error_layout views: an AppCompatImageView, a Guideline, and two
 * TextViews named retry and textView, all under a ConstraintLayout root. Inflation and binding run
 * in one chain: inflate creates the view tree, optionally adds it to a parent, then hands the root
 * to bind. bind looks up the four children by id in declared order and either returns a fully
 * filled instance or throws, naming the first missing id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class PlanErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * The Guideline is looked up like any other child; if the layout lacks it, bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private PlanErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull Guideline guideline,
      @NonNull TextView retry, @NonNull TextView textView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.guideline = guideline;
    this.retry = retry;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so callers must add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below means inflate returns the root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.plan_error_layout, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanErrorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup jumps past the constructor to the throw below, with id naming that
    // lookup.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new PlanErrorLayoutBinding((ConstraintLayout) rootView, appCompatImageView, guideline,
          retry, textView);
    }
    // For example, if retry is absent, the first two lookups pass, id holds R.id.retry, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
