/*
 * Binds the notes list row: a text view for the note content, two relative layouts named for
 * deleting and editing, and a bottom line view, each exposed as a final field. inflate creates the
 * row and hands it to bind. bind finds the four children in order and throws with the first
 * missing ID's resource name unless all of them exist.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterBasketballNotesListItemBinding implements ViewBinding {
  /**
   * Root of the row, set once from the view bind received and cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlDeleteNotesLayout;

  @NonNull
  public final RelativeLayout rlEditNotesLayout;

  @NonNull
  public final TextView tvNotesContent;

  @NonNull
  public final View vBottomLine;

  private AdapterBasketballNotesListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlDeleteNotesLayout, @NonNull RelativeLayout rlEditNotesLayout,
      @NonNull TextView tvNotesContent, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.rlDeleteNotesLayout = rlDeleteNotesLayout;
    this.rlEditNotesLayout = rlEditNotesLayout;
    this.tvNotesContent = tvNotesContent;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasketballNotesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballNotesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.adapter_basketball_notes_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballNotesListItemBinding bind(@NonNull View rootView) {
    int id;
    // The check order decides which ID is reported when several are missing: rl_deleteNotesLayout
    // is checked first, v_bottomLine last.
    missingId: {
      id = R.id.rl_deleteNotesLayout;
      RelativeLayout rlDeleteNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteNotesLayout == null) {
        break missingId;
      }

      id = R.id.rl_editNotesLayout;
      RelativeLayout rlEditNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEditNotesLayout == null) {
        break missingId;
      }

      id = R.id.tv_notesContent;
      TextView tvNotesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotesContent == null) {
        break missingId;
      }

      id = R.id.v_bottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or a ClassCastException is thrown
      // after all four lookups have passed.
      return new AdapterBasketballNotesListItemBinding((LinearLayoutCompat) rootView,
          rlDeleteNotesLayout, rlEditNotesLayout, tvNotesContent, vBottomLine);
    }
    // Example: with only v_bottomLine absent, three lookups pass and id still holds
    // R.id.v_bottomLine when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
