/*
 * inflate turns the layout into a view tree, adds it to parent only if asked, and passes the root
 * to bind. bind looks up the title bar and then the web view by id and wraps them with the root. A
 * view that cannot be found stops the lookup with a NullPointerException naming that view's
 * resource id.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.example.common.R;

/**
 * Holds the views of the common module's privacy page, R.layout.common_activity_privacy_webview: the title bar and the
 * web view. Both child views are required, so an instance never holds a null field.
 */
public final class ActivityPrivacyWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final WebView webview;

  private ActivityPrivacyWebviewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar bar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.bar = bar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand makes inflate return the
    // layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.common_activity_privacy_webview, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labelled block while id still holds the id just searched,
    // so the message names the first absent view, checking bar before webview.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new ActivityPrivacyWebviewBinding((LinearLayoutCompat) rootView, bar, webview);
    }
    // getResourceName returns the package-qualified name of the missing id, which becomes the end
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
