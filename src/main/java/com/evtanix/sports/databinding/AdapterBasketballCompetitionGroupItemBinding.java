/*
 * Binds a letter-grouped section of basketball competitions: the root LinearLayoutCompat holds a
 * fire icon, a letter label, a nested RecyclerView of competitions and a bottom view. inflate
 * creates the layout and hands it to bind, which resolves the children by ID and either returns a
 * complete binding or throws, naming the first ID it could not find.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Java class for view "adapter_basketball_competition_group_item.xml"
 */
@SuppressWarnings("all")
public final class AdapterBasketballCompetitionGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final LinearLayoutCompat llLetterLayout;

  /**
   * Holds a RecyclerView, so the section's competitions appear through a nested list whose adapter
   * and layout manager the caller must set.
   */
  @NonNull
  public final RecyclerView tvCompetitionList;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final View vBottom;

  /**
   * bind passes the same object as rootView and llLetterLayout, so getRoot() and llLetterLayout
   * refer to one view.
   */
  private AdapterBasketballCompetitionGroupItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivFire, @NonNull LinearLayoutCompat llLetterLayout,
      @NonNull RecyclerView tvCompetitionList, @NonNull TextView tvLetter, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivFire = ivFire;
    this.llLetterLayout = llLetterLayout;
    this.tvCompetitionList = tvCompetitionList;
    this.tvLetter = tvLetter;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBasketballCompetitionGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBasketballCompetitionGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_basketball_competition_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBasketballCompetitionGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, which is why the letter layout is
      // taken by the cast below rather than by a lookup.
      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      // The root view itself is the letter layout.
      LinearLayoutCompat llLetterLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_competitionList;
      RecyclerView tvCompetitionList = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionList == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new AdapterBasketballCompetitionGroupItemBinding((LinearLayoutCompat) rootView, ivFire,
          llLetterLayout, tvCompetitionList, tvLetter, vBottom);
    }
    // After a failed lookup, id still holds that view's ID, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
