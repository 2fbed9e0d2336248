/*
 * Binds an inline-loading layout whose RelativeLayout root holds two image views, two linear
 * layouts, a progress bar and two text views, and exposes each as a final field. Callers inflate
 * or bind. bind looks up seven IDs in a fixed order and uses the root itself as rlContainer. It
 * throws on the first ID it cannot find, so a returned binding never holds a null view.
 */
package cn.zennelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.R;

public final class WidgetInlineLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivGifLoading;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGifLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, because bind fills it from the root and not from an ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGifLoading;

  /**
   * Reachable only through bind, which guarantees that all eight view arguments after the root are
   * non-null.
   */
  private WidgetInlineLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivGifLoading, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llGifLoading, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvEmpty,
      @NonNull TextView tvGifLoading) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivGifLoading = ivGifLoading;
    this.llEmpty = llEmpty;
    this.llGifLoading = llGifLoading;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.tvEmpty = tvEmpty;
    this.tvGifLoading = tvGifLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInlineLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInlineLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so the parent only contributes layout params here, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.widget_inline_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInlineLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the search, so breaking out leaves id holding the
    // first ID, in this order, that has no matching view.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_gifLoading;
      ImageView ivGifLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGifLoading == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_gifLoading;
      LinearLayout llGifLoading = ViewBindings.findChildViewById(rootView, id);
      if (llGifLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // There is no lookup for this field because rlContainer is the root itself. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_gifLoading;
      TextView tvGifLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvGifLoading == null) {
        break missingId;
      }

      return new WidgetInlineLoadingViewBinding((RelativeLayout) rootView, ivEmpty, ivGifLoading,
          llEmpty, llGifLoading, progressBar, rlContainer, tvEmpty, tvGifLoading);
    }
    // For example, if only tv_gifLoading is absent, the six earlier lookups succeed and id holds
    // R.id.tv_gifLoading. The message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
