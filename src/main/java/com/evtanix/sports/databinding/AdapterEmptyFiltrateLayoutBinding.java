/*
 * Binds the empty-filter layout, exposing its root RelativeLayout twice, as rootView and as
 * constraintEmpty, together with one text view. bind needs to find only tv_filtrateOther among the
 * root's descendants. If that view is missing, bind throws with its resource name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterEmptyFiltrateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout constraintEmpty;

  @NonNull
  public final TextView tvFiltrateOther;

  private AdapterEmptyFiltrateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout constraintEmpty, @NonNull TextView tvFiltrateOther) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.tvFiltrateOther = tvFiltrateOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_empty_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyFiltrateLayoutBinding bind(@NonNull View rootView) {
    // constraintEmpty is the root itself, taken by cast instead of a child lookup, so both fields
    // hold the same object; the cast throws ClassCastException if the root is not a
    // RelativeLayout.
    RelativeLayout constraintEmpty = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup, so id can only ever hold this ID when the error path runs.
      id = R.id.tv_filtrateOther;
      TextView tvFiltrateOther = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrateOther == null) {
        break missingId;
      }

      return new AdapterEmptyFiltrateLayoutBinding((RelativeLayout) rootView, constraintEmpty,
          tvFiltrateOther);
    }
    // Reached only when tv_filtrateOther was not found, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
