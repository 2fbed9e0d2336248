/*
 * Binds the toast_notification_setting layout: inflate builds the view tree and passes its root to
 * bind, which requires two AppCompatImageView children with IDs close and sound and two TextViews
 * with IDs text and text1, and wraps them with the root. The root ConstraintLayout is exposed
 * twice, through getRoot and as toastLayout.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ToastNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView sound;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Holds the same object as rootView; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout toastLayout;

  private ToastNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView sound,
      @NonNull TextView text, @NonNull TextView text1, @NonNull ConstraintLayout toastLayout) {
    this.rootView = rootView;
    this.close = close;
    this.sound = sound;
    this.text = text;
    this.text1 = text1;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so bind always receives the inflated root; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.toast_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNotificationSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order close, sound, text, text1, so if both sound and text are absent the
    // exception names sound; each break leaves id set to the ID that failed.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.sound;
      AppCompatImageView sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Casting the root, here and in the constructor call, throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout toastLayout = (ConstraintLayout) rootView;

      return new ToastNotificationSettingBinding((ConstraintLayout) rootView, close, sound, text,
          text1, toastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
