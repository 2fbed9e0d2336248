/*
 * Wraps a single row whose only bound child is a TextView found by ID. inflate builds the row from
 * its layout resource without attaching it through the inflater, adds it to parent only when
 * asked, and passes it to bind. bind throws a NullPointerException naming the ID if the text view
 * is absent, or a ClassCastException if the root is not a RelativeLayout.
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

public final class AdapterFootballCompetitionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompetitionName;

  private AdapterFootballCompetitionItemBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterFootballCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFootballCompetitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the row is then added through
    // parent.addView.
    View root = inflater.inflate(R.layout.adapter_football_competition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Even with one child, the labeled block and the id variable send a failed lookup to the error
   * path, which turns the ID into its resource name.
   */
  @NonNull
  public static AdapterFootballCompetitionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      return new AdapterFootballCompetitionItemBinding((RelativeLayout) rootView, tvCompetitionName
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
