/*
 * Wraps a view tree inflated from the fragment_expert_hit_target layout and exposes its named
 * descendants as typed, non-null fields. The two inflate methods build the tree with
 * LayoutInflater, optionally add it to a parent, and then hand the root to bind. bind looks up
 * each child by resource id and reaches the private constructor only when every lookup succeeds.
 * The fields are final and set once, so a binding always describes the same views under one root,
 * which getRoot returns as a ConstraintLayout.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.EmptyLayout;
import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsFooter;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentExpertHitTargetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which fixes the root's type at ConstraintLayout
   * to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgHead1;

  @NonNull
  public final AppCompatImageView bgHead2;

  @NonNull
  public final AppCompatImageView bgHead3;

  /**
   * Looked up in bind as a plain View, so any view class under this id satisfies the binding.
   */
  @NonNull
  public final View bgOptionView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final ImageFilterView ivHead1;

  @NonNull
  public final ImageFilterView ivHead2;

  @NonNull
  public final ImageFilterView ivHead3;

  @NonNull
  public final AppCompatImageView ivPodium1;

  @NonNull
  public final AppCompatImageView ivPodium2;

  @NonNull
  public final AppCompatImageView ivPodium3;

  @NonNull
  public final LinearLayoutCompat layoutData;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout podium1Group;

  @NonNull
  public final ConstraintLayout podium2Group;

  @NonNull
  public final ConstraintLayout podium3Group;

  @NonNull
  public final ConstraintLayout podiumGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomClassicsFooter refreshFooter;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMzl1;

  @NonNull
  public final TextView tvMzl2;

  @NonNull
  public final TextView tvMzl3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvSubscription1;

  @NonNull
  public final TextView tvSubscription2;

  @NonNull
  public final TextView tvSubscription3;

  /**
   * Typed as plain View like bgOptionView; the field name matches its resource id, R.id.view.
   */
  @NonNull
  public final View view;

  private FragmentExpertHitTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgHead1, @NonNull AppCompatImageView bgHead2,
      @NonNull AppCompatImageView bgHead3, @NonNull View bgOptionView,
      @NonNull EmptyLayout emptyView, @NonNull ErrorLayout errorView,
      @NonNull ImageFilterView ivHead1, @NonNull ImageFilterView ivHead2,
      @NonNull ImageFilterView ivHead3, @NonNull AppCompatImageView ivPodium1,
      @NonNull AppCompatImageView ivPodium2, @NonNull AppCompatImageView ivPodium3,
      @NonNull LinearLayoutCompat layoutData, @NonNull LoadingLayout loadView,
      @NonNull ConstraintLayout podium1Group, @NonNull ConstraintLayout podium2Group,
      @NonNull ConstraintLayout podium3Group, @NonNull ConstraintLayout podiumGroup,
      @NonNull RecyclerView recyclerView, @NonNull CustomClassicsFooter refreshFooter,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMzl1, @NonNull TextView tvMzl2,
      @NonNull TextView tvMzl3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3, @NonNull TextView tvSubscription1,
      @NonNull TextView tvSubscription2, @NonNull TextView tvSubscription3, @NonNull View view) {
    this.rootView = rootView;
    this.bgHead1 = bgHead1;
    this.bgHead2 = bgHead2;
    this.bgHead3 = bgHead3;
    this.bgOptionView = bgOptionView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivPodium1 = ivPodium1;
    this.ivPodium2 = ivPodium2;
    this.ivPodium3 = ivPodium3;
    this.layoutData = layoutData;
    this.loadView = loadView;
    this.podium1Group = podium1Group;
    this.podium2Group = podium2Group;
    this.podium3Group = podium3Group;
    this.podiumGroup = podiumGroup;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvMzl1 = tvMzl1;
    this.tvMzl2 = tvMzl2;
    this.tvMzl3 = tvMzl3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSubscription1 = tvSubscription1;
    this.tvSubscription2 = tvSubscription2;
    this.tvSubscription3 = tvSubscription3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertHitTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are not turned into LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertHitTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false but still passes parent, so the parent supplies the
    // layout params while attaching stays under this method's control. If attachToParent is true,
    // parent must be non-null, or the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_expert_hit_target, parent, false);
    if (attachToParent) {
      // Adding happens before bind, but bind searches under root itself, so attaching does not
      // change which views are found.
      parent.addView(root);
    }
    // Returns the binding directly; a missing child makes bind throw after the view may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentExpertHitTargetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and lands
    // on the throw, with id still holding the id that failed. That is why id is reassigned before
    // each lookup rather than passed inline. For example, if bg_head1 and bg_head2 are found but
    // bg_head3 is not, id equals R.id.bg_head3 at the break and the message names that resource.
    missingId: {
      id = R.id.bg_head1;
      // findChildViewById is generic and returns whatever type the variable asks for, so a view
      // with the right id but an incompatible class fails with a ClassCastException on this
      // assignment, not with the missing-view exception.
      AppCompatImageView bgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (bgHead1 == null) {
        break missingId;
      }

      id = R.id.bg_head2;
      AppCompatImageView bgHead2 = ViewBindings.findChildViewById(rootView, id);
      if (bgHead2 == null) {
        break missingId;
      }

      id = R.id.bg_head3;
      AppCompatImageView bgHead3 = ViewBindings.findChildViewById(rootView, id);
      if (bgHead3 == null) {
        break missingId;
      }

      id = R.id.bg_option_view;
      // Needs only the View type, so the generic lookup inserts no narrowing cast here.
      View bgOptionView = ViewBindings.findChildViewById(rootView, id);
      if (bgOptionView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // EmptyLayout, ErrorLayout and LoadingLayout are looked up like any other child, so the
      // layout must still declare all three even if only one is shown at a time.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ImageFilterView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageFilterView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.iv_head3;
      ImageFilterView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R.id.iv_podium1;
      AppCompatImageView ivPodium1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPodium1 == null) {
        break missingId;
      }

      id = R.id.iv_podium2;
      AppCompatImageView ivPodium2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPodium2 == null) {
        break missingId;
      }

      id = R.id.iv_podium3;
      AppCompatImageView ivPodium3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPodium3 == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayoutCompat layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.podium1_group;
      ConstraintLayout podium1Group = ViewBindings.findChildViewById(rootView, id);
      if (podium1Group == null) {
        break missingId;
      }

      id = R.id.podium2_group;
      ConstraintLayout podium2Group = ViewBindings.findChildViewById(rootView, id);
      if (podium2Group == null) {
        break missingId;
      }

      id = R.id.podium3_group;
      ConstraintLayout podium3Group = ViewBindings.findChildViewById(rootView, id);
      if (podium3Group == null) {
        break missingId;
      }

      id = R.id.podium_group;
      ConstraintLayout podiumGroup = ViewBindings.findChildViewById(rootView, id);
      if (podiumGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      // Footer and header are resolved by id under the root like the other views; bind does not
      // check that they sit inside refreshLayout.
      CustomClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike the snake_case ids around it; a rename in the layout
      // XML must keep this exact spelling or this lookup breaks.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_mzl1;
      TextView tvMzl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMzl1 == null) {
        break missingId;
      }

      id = R.id.tv_mzl2;
      TextView tvMzl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMzl2 == null) {
        break missingId;
      }

      id = R.id.tv_mzl3;
      TextView tvMzl3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMzl3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_subscription1;
      TextView tvSubscription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription1 == null) {
        break missingId;
      }

      id = R.id.tv_subscription2;
      TextView tvSubscription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription2 == null) {
        break missingId;
      }

      id = R.id.tv_subscription3;
      TextView tvSubscription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription3 == null) {
        break missingId;
      }

      // The final check; getting past it means every lookup above returned a view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // type throws ClassCastException here even when every child was found. Arguments follow the
      // constructor's parameter order, which this list must keep in step with.
      return new FragmentExpertHitTargetBinding((ConstraintLayout) rootView, bgHead1, bgHead2,
          bgHead3, bgOptionView, emptyView, errorView, ivHead1, ivHead2, ivHead3, ivPodium1,
          ivPodium2, ivPodium3, layoutData, loadView, podium1Group, podium2Group, podium3Group,
          podiumGroup, recyclerView, refreshFooter, refreshHeader, refreshLayout, scrollView,
          tvMzl1, tvMzl2, tvMzl3, tvName1, tvName2, tvName3, tvSubscription1, tvSubscription2,
          tvSubscription3, view);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName gives the package:type/entry form, which names the id as it appears in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource exception, signals the missing view, so callers that
    // catch resource errors will not catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
