/*
 * Binds the dialog_splash_privacy layout to typed fields: two text views, a DiyStyleTextView, a
 * title text view and a plain View, under a LinearLayout root. inflate creates the layout and
 * passes the root to bind. bind looks up every child in order, throws naming the first absent one,
 * and otherwise builds a binding whose fields are all non-null.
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
import com.evtanix.sports.customview.DiyStyleTextView;

public final class DialogSplashPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView reject;

  @NonNull
  public final DiyStyleTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private DialogSplashPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull TextView reject, @NonNull DiyStyleTextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.agree = agree;
    this.reject = reject;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root instead of the parent, and the parent only supplies
    // layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_splash_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashPrivacyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup, in the order agree, reject, tv_content, tv_title, vLine, breaks out.
    // That view alone is reported.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // Assigning the generic result to DiyStyleTextView casts it. A view of another class with
      // this id throws ClassCastException instead of reaching the missing-view path.
      DiyStyleTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as View, so any view class with this id is accepted and only its absence fails.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSplashPrivacyBinding((LinearLayout) rootView, agree, reject, tvContent,
          tvTitle, vLine);
    }
    // Runs only after a break, and names the failing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
