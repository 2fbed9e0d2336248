/*
 * Binds the child views of a grouped row: an image, a title layout, a letter text view, a nested
 * RecyclerView and a bottom view, all under a LinearLayoutCompat root. inflate creates the row
 * from its layout resource and hands it to bind, which looks the children up by ID in order and
 * throws on the first one absent. The root is stored twice, as the private root behind getRoot and
 * as the public llLetterLayout, so both fields name one object.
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

public final class AdapterFootballCompetitionGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final LinearLayoutCompat llLetterLayout;

  @NonNull
  public final LinearLayoutCompat llTitleLayout;

  /**
   * Holds a RecyclerView; the assignment in bind casts whatever view carries this ID, so a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final RecyclerView tvCompetitionList;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final View vBottom;

  private AdapterFootballCompetitionGroupItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivFire, @NonNull LinearLayoutCompat llLetterLayout,
      @NonNull LinearLayoutCompat llTitleLayout, @NonNull RecyclerView tvCompetitionList,
      @NonNull TextView tvLetter, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivFire = ivFire;
    this.llLetterLayout = llLetterLayout;
    this.llTitleLayout = llTitleLayout;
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
  public static AdapterFootballCompetitionGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the row's own root for bind; attachToParent true
   * needs a non-null parent, since the root is then added through parent.addView.
   */
  @NonNull
  public static AdapterFootballCompetitionGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_football_competition_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFootballCompetitionGroupItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource ID.
    int id;
    // The root cast sits between lookups, so a root that is not a LinearLayoutCompat throws
    // ClassCastException after iv_fire is found but before ll_titleLayout is searched.
    missingId: {
      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      // The letter layout is the root view itself.
      LinearLayoutCompat llLetterLayout = (LinearLayoutCompat) rootView;

      id = R.id.ll_titleLayout;
      LinearLayoutCompat llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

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

      // rootView and llLetterLayout are the same object, so a change made through either field
      // shows on one view.
      return new AdapterFootballCompetitionGroupItemBinding((LinearLayoutCompat) rootView, ivFire,
          llLetterLayout, llTitleLayout, tvCompetitionList, tvLetter, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
