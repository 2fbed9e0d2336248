/*
 * Wraps the adapter_goal_music_list_item layout as a LinearLayout root plus one image view and one
 * text view. Both inflate overloads end in bind. bind checks the two children in order, image
 * first, and either returns a fully populated instance or throws naming the first missing ID.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class AdapterGoalMusicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final TextView tvMusicName;

  private AdapterGoalMusicListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusic,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoalMusicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoalMusicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_goal_music_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoalMusicListItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID breaks out and is reported.
    int id;
    missingId: {
      // If iv_music is missing, the break happens with id still set to it, and tv_musicName is
      // never looked up.
      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tv_musicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new AdapterGoalMusicListItemBinding((LinearLayout) rootView, ivMusic, tvMusicName);
    }
    // Only reached through a break. id is the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
