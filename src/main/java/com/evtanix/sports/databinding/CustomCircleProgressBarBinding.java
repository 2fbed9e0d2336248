/*
 * Binds the custom_circle_progress_bar layout, a LinearLayout root holding a LinearLayoutCompat
 * container, a DonutProgress ring from the circleprogress library and three text views for a title
 * and left and right labels. inflate creates the tree and bind finds all five children in one
 * pass. Callers then drive the ring and labels through the public fields without further lookups,
 * and any binding that exists holds five non-null views.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class CustomCircleProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayoutCompat, a different class from the root's LinearLayout. The layout
   * must use that class at ll_container or the cast on lookup fails.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final DonutProgress progressbar;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CustomCircleProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llContainer, @NonNull DonutProgress progressbar,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.progressbar = progressbar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCircleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCircleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while false leaves attaching to the
    // step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_circle_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCircleProgressBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Children are fetched in the order container, progress ring, tvLeft, tvRight, tvTitle. If
    // only tvTitle is missing, the four earlier lookups succeed and the error names tvTitle.
    missingId: {
      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      DonutProgress progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CustomCircleProgressBarBinding((LinearLayout) rootView, llContainer, progressbar,
          tvLeft, tvRight, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, which is what the exception
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
