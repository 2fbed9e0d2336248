/*
 * Binds the empty-notes layout, a RelativeLayout root with one required text view, tv_note.
 * inflate and bind work the same way as in the other row bindings: the binding is built only if
 * tv_note is found, and otherwise bind throws with its resource name.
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

public final class AdapterEmptyNotesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNote;

  private AdapterEmptyNotesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEmptyNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEmptyNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_empty_notes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEmptyNotesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_note;
      // The search covers the root's descendants only, so the text view must sit below the root.
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new AdapterEmptyNotesLayoutBinding((RelativeLayout) rootView, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
