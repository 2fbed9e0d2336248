/*
 * Wraps the popup_goal_music_selected layout: a LinearLayout root holding an ImageView ivClose, a
 * RecyclerView rvMusicList and a TextView tvConfirm. inflate builds the tree and hands it off to
 * bind. bind finds the three views by id in that order, stops at the first one missing and throws;
 * otherwise it returns an instance whose three fields are all set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class PopupGoalMusicSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, so the view under iv_close in this layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Nothing here sets an adapter or layout manager on the list; callers must do so.
   */
  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final TextView tvConfirm;

  private PopupGoalMusicSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMusicList,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMusicList = rvMusicList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGoalMusicSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGoalMusicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so addView below decides attachment and bind sees the root.
    View root = inflater.inflate(R.layout.popup_goal_music_selected, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGoalMusicSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null lookup exits the block with id naming it.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_musicList;
      RecyclerView rvMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new PopupGoalMusicSelectedBinding((LinearLayout) rootView, ivClose, rvMusicList,
          tvConfirm);
    }
    // If rv_musicList is missing, iv_close has already passed, and the message names rv_musicList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
