/*
 * Binds the views of the fragment_expert_hit_target_new layout to typed final fields, so callers
 * reach them without their own lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up all
 * twenty-six child views by id in a fixed order and builds the object only when every one is
 * found. The first missing view aborts the call with an exception that names its resource. Once
 * built, the object keeps the same view references for its whole life, and getRoot returns the
 * ConstraintLayout at the top.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentExpertHitTargetNewBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the root it is given to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException before anything is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so without a cast callers get only View methods here, such as
   * visibility or background.
   */
  @NonNull
  public final View bgOptionView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ErrorLayout errorView;

  /**
   * ivHead1 to ivHead3 are separate fields, as are the tvName, tvMzl and tvSubscription trios and
   * podium1Group to podium3Group. They are tied together only by their numeric suffix, and the
   * binding offers no array over them, so code that treats a trio as a set must name each member.
   */
  @NonNull
  public final ImageFilterView ivHead1;

  @NonNull
  public final ImageFilterView ivHead2;

  @NonNull
  public final ImageFilterView ivHead3;

  @NonNull
  public final LinearLayoutCompat layoutData;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final LinearLayout podium1Group;

  @NonNull
  public final LinearLayout podium2Group;

  @NonNull
  public final LinearLayout podium3Group;

  @NonNull
  public final LinearLayout podiumGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by its own id search rather than through refreshLayout, so this field holds whatever
   * view carries R.id.refresh_footer, wherever it sits in the tree.
   */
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself only stores references and checks nothing.
   */
  private FragmentExpertHitTargetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgOptionView, @NonNull EmptyLayout emptyView, @NonNull ErrorLayout errorView,
      @NonNull ImageFilterView ivHead1, @NonNull ImageFilterView ivHead2,
      @NonNull ImageFilterView ivHead3, @NonNull LinearLayoutCompat layoutData,
      @NonNull LoadingLayout loadView, @NonNull LinearLayout podium1Group,
      @NonNull LinearLayout podium2Group, @NonNull LinearLayout podium3Group,
      @NonNull LinearLayout podiumGroup, @NonNull RecyclerView recyclerView,
      @NonNull CustomClassicsFooter refreshFooter, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMzl1, @NonNull TextView tvMzl2, @NonNull TextView tvMzl3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvSubscription1, @NonNull TextView tvSubscription2,
      @NonNull TextView tvSubscription3) {
    this.rootView = rootView;
    this.bgOptionView = bgOptionView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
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
  }

  /**
   * Returns the ConstraintLayout stored by bind. The narrower return type spares callers the cast
   * that ViewBinding's View return type would need.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root element's layout_ attributes are therefore not turned into
   * layout params, and nothing is attached.
   */
  @NonNull
  public static FragmentExpertHitTargetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertHitTargetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match the parent's type. The false
    // flag keeps inflate returning the layout's own root instead of parent, and that root is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_expert_hit_target_new, parent, false);
    // Adding the root afterwards gives the same tree as attaching during inflate, while root stays
    // the value passed to bind. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Each lookup goes through
   * ViewBindings.findChildViewById, which searches below rootView, and a binding is returned only
   * if all twenty-six children are present.
   */
  @NonNull
  public static FragmentExpertHitTargetNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // Checks run in declaration order, so if several views are absent only the first is reported.
    missingId: {
      id = R.id.bg_option_view;
      View bgOptionView = ViewBindings.findChildViewById(rootView, id);
      if (bgOptionView == null) {
        break missingId;
      }

      id = R.id.empty_view;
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
      LinearLayout podium1Group = ViewBindings.findChildViewById(rootView, id);
      if (podium1Group == null) {
        break missingId;
      }

      id = R.id.podium2_group;
      LinearLayout podium2Group = ViewBindings.findChildViewById(rootView, id);
      if (podium2Group == null) {
        break missingId;
      }

      id = R.id.podium3_group;
      LinearLayout podium3Group = ViewBindings.findChildViewById(rootView, id);
      if (podium3Group == null) {
        break missingId;
      }

      id = R.id.podium_group;
      LinearLayout podiumGroup = ViewBindings.findChildViewById(rootView, id);
      if (podiumGroup == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      CustomClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // This id is spelled refreshLayout, matching its field name, while the other ids use
      // underscores and map to camel-case fields.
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

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentExpertHitTargetNewBinding((ConstraintLayout) rootView, bgOptionView,
          emptyView, errorView, ivHead1, ivHead2, ivHead3, layoutData, loadView, podium1Group,
          podium2Group, podium3Group, podiumGroup, recyclerView, refreshFooter, refreshHeader,
          refreshLayout, scrollView, tvMzl1, tvMzl2, tvMzl3, tvName1, tvName2, tvName3,
          tvSubscription1, tvSubscription2, tvSubscription3);
    }
    // Reached only through a break, so id names the first view not found. getResourceName expands
    // it into a full resource name; for example, a missing tv_name2 gives a message ending in
    // id/tv_name2.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partly built binding; the failure surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
