/*
 * Wraps the view tree of home_plan_empty_layout and keeps direct references to its required views.
 * Both inflate overloads end in bind, which resolves each child by ID and either builds the
 * instance or throws, naming the first ID it could not find. The root itself serves as
 * constraintEmpty, so that field and getRoot return the same object.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class HomePlanEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Never looked up by ID: bind assigns the root view cast to ConstraintLayout, so this always
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView text;

  private HomePlanEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintEmpty,
      @NonNull Guideline guideline, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.constraintEmpty = constraintEmpty;
    this.guideline = guideline;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePlanEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePlanEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, while the
    // parent still supplies layout parameters; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.home_plan_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePlanEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to the ID just tried, so a missing
    // guideline reports R.id.guideline and text is never searched.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      ConstraintLayout constraintEmpty = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HomePlanEmptyLayoutBinding((ConstraintLayout) rootView, appCompatImageView,
          constraintEmpty, guideline, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
