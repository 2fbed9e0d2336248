/*
 * Binds the views of the activity_expert_fans_block_search layout to typed fields, so callers can
 * reach the keyword input, the search controls, the loading views and the fans RecyclerView
 * without looking them up again. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds every required child by id and builds the instance through the private
 * constructor. Code that already holds an inflated root can call bind directly. An instance holds
 * only view references and keeps no other state.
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

public final class ActivityExpertFansBlockSearchBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, and getRoot returns it with that narrower
   * type, so callers get a LinearLayout without a cast of their own.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is assigned once in the constructor and is non-null,
   * because bind never builds an instance when one of its ids is missing.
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
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActivityExpertFansBlockSearchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityExpertFansBlockSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a root that has no parent, so the caller
    // must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertFansBlockSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than parent. A given parent still supplies the layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_expert_fans_block_search, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so the returned binding's root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertFansBlockSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return and falls to the throw below, with id
    // still holding the id that failed.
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

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityExpertFansBlockSearchBinding((LinearLayout) rootView, etKeyWords,
          imgSearch, ivClose, ivLoading, llLoadingLayout, rlBackLayout, rvFansList, topGroup,
          tvSearch);
    }
    // getResourceName gives the id's full package:id/entry name. For example, a missing tv_search
    // produces a message ending in id/tv_search rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
