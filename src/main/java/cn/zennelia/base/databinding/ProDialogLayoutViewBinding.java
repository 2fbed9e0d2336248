/*
 * Wraps the progress-dialog layout so callers reach its views through typed fields instead of
 * repeated ID lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves four child views by ID and throws as soon as one is absent, so a returned binding never
 * holds a null view.
 */
package cn.zennelia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.R;
import cn.zennelia.base.widget.loading.AVLoadingIndicatorView;

public final class ProDialogLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final AVLoadingIndicatorView loadingImg;

  @NonNull
  public final TextView progressTv;

  /**
   * Private so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private ProDialogLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull ImageView ivLoading,
      @NonNull AVLoadingIndicatorView loadingImg, @NonNull TextView progressTv) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.ivLoading = ivLoading;
    this.loadingImg = loadingImg;
    this.progressTv = progressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while attaching is done by hand below, and parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_dialog_layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogLayoutViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so after a break id names the first view, in
    // this order, that was not found.
    missingId: {
      id = R.id.RelativeLayout01;
      RelativeLayout RelativeLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout01 == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading_img;
      AVLoadingIndicatorView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ProDialogLayoutViewBinding((LinearLayout) rootView, RelativeLayout01, ivLoading,
          loadingImg, progressTv);
    }
    // Reached only through a break, and getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
