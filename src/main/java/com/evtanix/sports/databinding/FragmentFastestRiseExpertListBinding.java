/*
 * Binds the fragment_fastest_rise_expert_list layout by resolving fifteen child views by id into
 * final public fields that callers read directly. The fields form a top-three block, where each of
 * the one, two and three positions has a follow image, a head ImageFilterView and a name TextView,
 * plus the list, refresh, scroll and loading views. Both inflate overloads hand the inflated root
 * to bind, the one place lookups happen. A layout change that drops or renames an id therefore
 * shows up as an exception there, not as a null field later.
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

public final class FragmentFastestRiseExpertListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final View vTopView;

  /**
   * Private so that instances come only from bind, after every field has been checked non-null.
   */
  private FragmentFastestRiseExpertListBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFastestRiseExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is left unattached and carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastestRiseExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only builds the root's layout params; addView does the attaching, so
    // bind always receives the layout's own root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fastest_rise_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastestRiseExpertListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Ids are checked in field order, so the exception names the earliest missing one. The
    // top-three views are looked up in the order one, three, two, so if both iv_topThreeHead and
    // iv_topTwoHead were gone, iv_topThreeHead is reported.
    missingId: {
      id = R.id.iv_topOneFollow;
      // findChildViewById searches the root's children and their descendants and returns null when
      // nothing matches. Its result is cast to the declared type, so a view with the right id but
      // a different class throws ClassCastException here instead of breaking out.
      ImageView ivTopOneFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopOneFollow == null) {
        break missingId;
      }

      id = R.id.iv_topOneHead;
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

      id = R.id.v_topView;
      // Declared as plain View, so any view class with this id is accepted.
      View vTopView = ViewBindings.findChildViewById(rootView, id);
      if (vTopView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout's root
      // element to be a RelativeLayout.
      return new FragmentFastestRiseExpertListBinding((RelativeLayout) rootView, ivTopOneFollow,
          ivTopOneHead, ivTopThreeFollow, ivTopThreeHead, ivTopTwoFollow, ivTopTwoHead, loadView,
          nestedScrollView, refreshHeader, refreshLayout, rvExpertList, tvTopOneName,
          tvTopThreeName, tvTopTwoName, vTopView);
    }
    // Runs only after a break, with id still holding the failed lookup; getResourceName expands it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
