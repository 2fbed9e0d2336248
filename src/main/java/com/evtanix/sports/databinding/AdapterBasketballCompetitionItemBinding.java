/*
 * Binds a single basketball competition entry: a RelativeLayout root holding one competition-name
 * TextView. inflate creates the layout and delegates to bind, which throws with the resource name
 * of tv_competitionName if that TextView is absent.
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

/**
 * Java class for view "adapter_basketball_competition_item.xml"
 */
@SuppressWarnings("all")
public final class AdapterBasketballCompetitionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCompetitionName;

  /**
   * Private; bind is its only caller and has already verified that the TextView exists.
   */
  private AdapterBasketballCompetitionItemBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterBasketballCompetitionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballCompetitionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the view is added by hand below, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_basketball_competition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballCompetitionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookup, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new AdapterBasketballCompetitionItemBinding((RelativeLayout) rootView,
          tvCompetitionName);
    }
    // id still holds tv_competitionName's ID here, and getResourceName converts it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
