/*
 * Binds R.layout.fragment_most_popular_expert_list, whose RelativeLayout root holds a refresh
 * layout, a nested scroll view, an expert list, a loading view and three top-ranked slots. Each
 * slot has a head image, a follow image and a name. Either inflate overload builds the tree and
 * passes its root to bind. bind checks all fifteen children in field order and then calls the
 * private constructor. If any child is missing, bind throws NullPointerException naming it, so
 * every public field of an instance is non-null.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.evtanix.sports.customview.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMostPopularExpertListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three top slots are One, Two and Three, and each has a Follow ImageView, a Head
   * ImageFilterView and a Name TextView. Fields and lookups are ordered by ID, so the Three fields
   * come before the Two fields.
   */
  @NonNull
  public final ImageView ivTopOneFollow;

  @NonNull
  public final ImageFilterView ivTopOneHead;

  @NonNull
  public final ImageView ivTopThreeFollow;

  @NonNull
  public final ImageFilterView ivTopThreeHead;

  @NonNull
  public final ImageView ivTopTwoFollow;

  @NonNull
  public final ImageFilterView ivTopTwoHead;

  /**
   * Typed as the app's LoadingLayout; the view with ID load_view must be that class or a subclass,
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpertList;

  @NonNull
  public final TextView tvTopOneName;

  @NonNull
  public final TextView tvTopThreeName;

  @NonNull
  public final TextView tvTopTwoName;

  /**
   * Plain View type, so the view with ID v_topView needs no particular class.
   */
  @NonNull
  public final View vTopView;

  /**
   * Parameter order must match bind's return statement. Many adjacent parameters share a type,
   * such as the three ImageFilterView heads and the three name TextViews, so a swap would compile
   * and wire the wrong slot.
   */
  private FragmentMostPopularExpertListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopOneFollow, @NonNull ImageFilterView ivTopOneHead,
      @NonNull ImageView ivTopThreeFollow, @NonNull ImageFilterView ivTopThreeHead,
      @NonNull ImageView ivTopTwoFollow, @NonNull ImageFilterView ivTopTwoHead,
      @NonNull LoadingLayout loadView, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvExpertList, @NonNull TextView tvTopOneName,
      @NonNull TextView tvTopThreeName, @NonNull TextView tvTopTwoName, @NonNull View vTopView) {
    this.rootView = rootView;
    this.ivTopOneFollow = ivTopOneFollow;
    this.ivTopOneHead = ivTopOneHead;
    this.ivTopThreeFollow = ivTopThreeFollow;
    this.ivTopThreeHead = ivTopThreeHead;
    this.ivTopTwoFollow = ivTopTwoFollow;
    this.ivTopTwoHead = ivTopTwoHead;
    this.loadView = loadView;
    this.nestedScrollView = nestedScrollView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.rvExpertList = rvExpertList;
    this.tvTopOneName = tvTopOneName;
    this.tvTopThreeName = tvTopThreeName;
    this.tvTopTwoName = tvTopTwoName;
    this.vTopView = vTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMostPopularExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes get no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMostPopularExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root for bind; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_most_popular_expert_list, parent, false);
    // parent must be non-null when attachToParent is true. The root is attached before bind, so a
    // missing child throws with the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMostPopularExpertListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so the break carries the missing view's ID
    // out of the block. Lookups stop at the first absence.
    missingId: {
      id = R.id.iv_topOneFollow;
      ImageView ivTopOneFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOneFollow == null) {
        break missingId;
      }

      id = R.id.iv_topOneHead;
      // findChildViewById returns a View subtype chosen by the assignment; a view under
      // iv_topOneHead that is not an ImageFilterView throws ClassCastException here rather than
      // breaking.
      ImageFilterView ivTopOneHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOneHead == null) {
        break missingId;
      }

      id = R.id.iv_topThreeFollow;
      ImageView ivTopThreeFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopThreeFollow == null) {
        break missingId;
      }

      id = R.id.iv_topThreeHead;
      ImageFilterView ivTopThreeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopThreeHead == null) {
        break missingId;
      }

      id = R.id.iv_topTwoFollow;
      ImageView ivTopTwoFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTwoFollow == null) {
        break missingId;
      }

      id = R.id.iv_topTwoHead;
      ImageFilterView ivTopTwoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTwoHead == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // refresh_header is looked up anywhere below the root, not only among its direct children,
      // so it may sit inside refreshLayout.
      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_expertList;
      RecyclerView rvExpertList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertList == null) {
        break missingId;
      }

      id = R.id.tv_topOneName;
      TextView tvTopOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopOneName == null) {
        break missingId;
      }

      id = R.id.tv_topThreeName;
      TextView tvTopThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopThreeName == null) {
        break missingId;
      }

      id = R.id.tv_topTwoName;
      TextView tvTopTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTwoName == null) {
        break missingId;
      }

      // v_topView is the last of the fifteen lookups; if only it is absent, the exception names
      // v_topView.
      id = R.id.v_topView;
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentMostPopularExpertListBinding((RelativeLayout) rootView, ivTopOneFollow,
          ivTopOneHead, ivTopThreeFollow, ivTopThreeHead, ivTopTwoFollow, ivTopTwoHead, loadView,
          nestedScrollView, refreshHeader, refreshLayout, rvExpertList, tvTopOneName, tvTopThreeName,
          tvTopTwoName, vTopView);
    }
    // getResourceName maps the stored ID to its package:type/name form and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
