/*
 * Binds the photo_bottom_dialog layout to three typed TextView fields: close, localPhoto and
 * photo. Both inflate overloads finish in bind. bind finds each view by id under the root and
 * stops at the first one that is absent, throwing; otherwise it builds the instance with all
 * fields set.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class PhotoBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView localPhoto;

  @NonNull
  public final TextView photo;

  /**
   * Private; bind is the only path that creates an instance, so no field can hold null.
   */
  private PhotoBottomDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView close,
      @NonNull TextView localPhoto, @NonNull TextView photo) {
    this.rootView = rootView;
    this.close = close;
    this.localPhoto = localPhoto;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; the manual addView below does it instead,
    // so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.photo_bottom_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Breaking out leaves id at the failed lookup, so the code after the block can name it.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.local_photo;
      TextView localPhoto = ViewBindings.findChildViewById(rootView, id);
      if (localPhoto == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new PhotoBottomDialogBinding((LinearLayoutCompat) rootView, close, localPhoto, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, for example one ending in
    // local_photo when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
