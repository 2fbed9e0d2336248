/*
 * Binds the adapter_football_notes_list_item layout, whose root must be a LinearLayoutCompat, to
 * its four required children: two RelativeLayouts, a TextView and a plain View. inflate builds the
 * layout and defers to bind. bind looks each id up in order and throws on the first that is
 * missing, so a binding never holds a null view.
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

public final class AdapterFootballNotesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlDeleteNotesLayout;

  @NonNull
  public final RelativeLayout rlEditNotesLayout;

  @NonNull
  public final TextView tvNotesContent;

  /**
   * Plain View type, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View vBottomLine;

  private AdapterFootballNotesListItemBinding(@NonNull LinearLayoutCompat rootView,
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
  public static AdapterFootballNotesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballNotesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned View is the item root even
    // when a parent is given; the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.adapter_football_notes_list_item, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballNotesListItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Lookup order is rl_deleteNotesLayout, rl_editNotesLayout, tv_notesContent, v_bottomLine. If
    // both rl_editNotesLayout and v_bottomLine are absent, only rl_editNotesLayout is reported,
    // because the break comes before v_bottomLine is searched.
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

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all four
      // lookups have succeeded.
      return new AdapterFootballNotesListItemBinding((LinearLayoutCompat) rootView,
          rlDeleteNotesLayout, rlEditNotesLayout, tvNotesContent, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
