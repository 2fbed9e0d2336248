/*
 * Binds the adapter_football_hot_competition_item layout, a RelativeLayout root with one required
 * TextView, tvCompetitionName. inflate creates the layout, and bind checks for that view and
 * throws if it is absent.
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

public final class AdapterFootballHotCompetitionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompetitionName;

  private AdapterFootballHotCompetitionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCompetitionName) {
    this.rootView = rootView;
    this.tvCompetitionName = tvCompetitionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFootballHotCompetitionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballHotCompetitionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root; addView attaches it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_football_hot_competition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballHotCompetitionItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // With a single lookup, the only id a break can leave behind is R.id.tv_competitionName.
    missingId: {
      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, or it throws ClassCastException.
      return new AdapterFootballHotCompetitionItemBinding((RelativeLayout) rootView,
          tvCompetitionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
