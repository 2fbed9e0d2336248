/*
 * Binds the views of the activity_expert_fans_search layout to typed public fields: a keyword
 * field, a search image and text, close and loading views, a back area, a top group and the fans
 * RecyclerView. Either inflate overload inflates the layout and passes its root to bind, and bind
 * may also be called on a root that was inflated elsewhere. bind resolves each required child by
 * id and either builds an instance through the private constructor or throws if any child is
 * absent. The object holds only these references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.NoEmojiEditText;

public final class ActivityExpertFansSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the instance, because bind throws before construction if et_keyWords
   * is not found. The same holds for every other public field.
   */
  @NonNull
  public final NoEmojiEditText etKeyWords;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoadingLayout;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final RecyclerView rvFansList;

  @NonNull
  public final LinearLayoutCompat topGroup;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only bind calls this, after each view has been found, so no field is ever stored as null.
   */
  private ActivityExpertFansSearchBinding(@NonNull LinearLayout rootView,
      @NonNull NoEmojiEditText etKeyWords, @NonNull ImageView imgSearch,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llLoadingLayout, @NonNull RelativeLayout rlBackLayout,
      @NonNull RecyclerView rvFansList, @NonNull LinearLayoutCompat topGroup,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etKeyWords = etKeyWords;
    this.imgSearch = imgSearch;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.llLoadingLayout = llLoadingLayout;
    this.rlBackLayout = rlBackLayout;
    this.rvFansList = rvFansList;
    this.topGroup = topGroup;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertFansSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The resulting root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root itself. When parent is
    // non-null, it still lends its layout params to that root.
    View root = inflater.inflate(R.layout.activity_expert_fans_search, parent, false);
    if (attachToParent) {
      // Explicit attach step, done before bind, so the caller receives a binding whose root
      // already sits in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertFansSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw. Because id is reassigned before
    // every lookup, it always names the view that was missing.
    missingId: {
      id = R.id.et_keyWords;
      NoEmojiEditText etKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWords == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loadingLayout;
      LinearLayout llLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingLayout == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.rv_fansList;
      RecyclerView rvFansList = ViewBindings.findChildViewById(rootView, id);
      if (rvFansList == null) {
        break missingId;
      }

      id = R.id.top_group;
      LinearLayoutCompat topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The cast requires the root to be a LinearLayout,
      // otherwise a ClassCastException is thrown.
      return new ActivityExpertFansSearchBinding((LinearLayout) rootView, etKeyWords, imgSearch,
          ivClose, ivLoading, llLoadingLayout, rlBackLayout, rvFansList, topGroup, tvSearch);
    }
    // Converts the numeric id to its package:id/entry resource name, so the exception names, say,
    // id/rv_fansList instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
