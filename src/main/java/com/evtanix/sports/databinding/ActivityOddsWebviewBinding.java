/*
 * Gives typed access to the seven child views of the activity_odds_webview layout, including a
 * WebView, a TitleBar, a ConstraintLayout and a retry TextView. inflate turns the layout into a
 * view tree and passes its root to bind. bind looks up each child by id in a fixed order, casts
 * the root to LinearLayoutCompat and builds the binding. Lookups stop at the first absent id,
 * which is then reported by its resource name in a NullPointerException.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;

public final class ActivityOddsWebviewBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * A Guideline is a layout helper rather than visible content, yet it is still required: bind
   * fails if it is absent from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  private ActivityOddsWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TitleBar bar,
      @NonNull ConstraintLayout errorLayout, @NonNull Guideline guideline,
      @NonNull TextView retry, @NonNull TextView textView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.bar = bar;
    this.errorLayout = errorLayout;
    this.guideline = guideline;
    this.retry = retry;
    this.textView = textView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOddsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOddsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, because passing false makes inflate return the new
    // root rather than parent, and bind needs that root. The root is added afterwards only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_odds_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOddsWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still set to the lookup that failed. The order of the steps decides which id is reported
    // when several are missing. For example, if both retry and webView are absent, retry is named
    // because it is searched first.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast here requires the root to be a
      // LinearLayoutCompat.
      return new ActivityOddsWebviewBinding((LinearLayoutCompat) rootView, appCompatImageView, bar,
          errorLayout, guideline, retry, textView, webView);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry. The
    // error surfaces as a NullPointerException whose message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
