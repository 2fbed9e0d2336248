/*
 * Binds the fragment_football_filtrate_conditions layout, whose ten required children are all
 * TextViews, to fields on one object. inflate creates the tree and delegates to bind. bind finds
 * each child by id and constructs the binding only if all ten exist; otherwise it throws for the
 * first one missing.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class FragmentFootballFiltrateConditionsBinding implements ViewBinding {
  /**
   * Must be a LinearLayout at runtime, because bind casts the view it is given without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBig35;

  @NonNull
  public final TextView tvBig6;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLose35;

  @NonNull
  public final TextView tvLose6;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSmall35;

  @NonNull
  public final TextView tvSmall6;

  @NonNull
  public final TextView tvWin35;

  @NonNull
  public final TextView tvWin6;

  /**
   * Only bind calls this, after confirming each of the ten TextViews is non-null. The constructor
   * just stores the references.
   */
  private FragmentFootballFiltrateConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBig35, @NonNull TextView tvBig6, @NonNull TextView tvFinish,
      @NonNull TextView tvLose35, @NonNull TextView tvLose6, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvSmall35, @NonNull TextView tvSmall6, @NonNull TextView tvWin35,
      @NonNull TextView tvWin6) {
    this.rootView = rootView;
    this.tvBig35 = tvBig35;
    this.tvBig6 = tvBig6;
    this.tvFinish = tvFinish;
    this.tvLose35 = tvLose35;
    this.tvLose6 = tvLose6;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSmall35 = tvSmall35;
    this.tvSmall6 = tvSmall6;
    this.tvWin35 = tvWin35;
    this.tvWin6 = tvWin6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFootballFiltrateConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The no-parent form: the root's layout parameters are not resolved against any container, and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFootballFiltrateConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is fixed at false, so the inflater never attaches the view. Attaching is
    // done separately so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_football_filtrate_conditions, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFootballFiltrateConditionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed.
    missingId: {
      // Example: if tv_big35 is found but tv_big6 is not, id ends at R.id.tv_big6, and that name
      // is the one reported.
      id = R.id.tv_big35;
      TextView tvBig35 = ViewBindings.findChildViewById(rootView, id);
      if (tvBig35 == null) {
        break missingId;
      }

      id = R.id.tv_big6;
      TextView tvBig6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBig6 == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_lose35;
      TextView tvLose35 = ViewBindings.findChildViewById(rootView, id);
      if (tvLose35 == null) {
        break missingId;
      }

      id = R.id.tv_lose6;
      TextView tvLose6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLose6 == null) {
        break missingId;
      }

      id = R.id.tv_selectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_small35;
      TextView tvSmall35 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall35 == null) {
        break missingId;
      }

      id = R.id.tv_small6;
      TextView tvSmall6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall6 == null) {
        break missingId;
      }

      id = R.id.tv_win35;
      TextView tvWin35 = ViewBindings.findChildViewById(rootView, id);
      if (tvWin35 == null) {
        break missingId;
      }

      id = R.id.tv_win6;
      TextView tvWin6 = ViewBindings.findChildViewById(rootView, id);
      if (tvWin6 == null) {
        break missingId;
      }

      // Runs only after all ten lookups returned a view.
      return new FragmentFootballFiltrateConditionsBinding((LinearLayout) rootView, tvBig35, tvBig6,
          tvFinish, tvLose35, tvLose6, tvSelectedCount, tvSmall35, tvSmall6, tvWin35, tvWin6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, with the full resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
