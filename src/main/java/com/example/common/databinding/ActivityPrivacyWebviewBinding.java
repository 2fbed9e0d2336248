package com.example.common.databinding;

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

import com.example.common.R;

/**
 * Holds the views of R.layout.activity_privacy_webview. All seven child views are required, so an
 * instance never holds a null field.
 */
public final class ActivityPrivacyWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView textView;

  // Named webview, as this binding's callers use it; it holds the layout's webView.
  @NonNull
  public final WebView webview;

  private ActivityPrivacyWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TitleBar bar,
      @NonNull ConstraintLayout errorLayout, @NonNull Guideline guideline, @NonNull TextView retry,
      @NonNull TextView textView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.bar = bar;
    this.errorLayout = errorLayout;
    this.guideline = guideline;
    this.retry = retry;
    this.textView = textView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's layout_ attributes, and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent is only used to resolve the root's layout params.
   * attachToParent set to true needs a non-null parent, otherwise addView throws.
   */
  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break reports the missing view's name. When several are
    // absent, the first one in this order is the one reported.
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

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityPrivacyWebviewBinding((LinearLayoutCompat) rootView, appCompatImageView,
          bar, errorLayout, guideline, retry, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
