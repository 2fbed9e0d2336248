/*
 * Binds the children of one inflated layout to typed final fields, so callers reach each view
 * directly instead of searching the tree again. Creation flows from either inflate overload into
 * bind, or straight into bind for a view tree that already exists. bind resolves every required
 * child by ID and calls the private constructor only once all of them are found, so a returned
 * instance never holds a null view. If any child is absent, no instance is built and a
 * NullPointerException names the first missing resource. Beyond these references the class keeps
 * no state and does nothing to the views itself.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

/**
 * Instances are built only through bind, either directly or via inflate, because the constructor
 * is private; that keeps the all-views-present check in one place.
 */
public final class FragmentExpertContinuousBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract decides how callers reach
   * the top of the tree; bind casts the root to this type, so a layout whose top element is
   * anything else fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The numbered fields come in trios (suffix 1, 2 and 3); each trio is resolved from IDs ending
   * in the same digits, so code that loops over positions must keep the suffix order in step with
   * these IDs.
   */
  @NonNull
  public final AppCompatImageView bgHead1;

  @NonNull
  public final AppCompatImageView bgHead2;

  @NonNull
  public final AppCompatImageView bgHead3;

  @NonNull
  public final View bgOptionView;

  /**
   * emptyView, errorView and loadView use the project's own layout classes, so bind also fails if
   * the IDs exist but name views of other types.
   */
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
  public final LinearLayout layoutData;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final ConstraintLayout optionGroup;

  @NonNull
  public final ConstraintLayout podium1Group;

  @NonNull
  public final ConstraintLayout podium2Group;

  @NonNull
  public final ConstraintLayout podium3Group;

  @NonNull
  public final ConstraintLayout podiumGroup;

  /**
   * Four radio buttons are resolved on their own IDs, separately from radioGroup; nothing here
   * ties a button to the group, so grouping depends only on where they sit in the layout.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final RadioButton radio4;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomClassicsFooter refreshFooter;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  /**
   * Found through R.id.refreshLayout, the one camel-case ID in this set; renaming it in the layout
   * requires the matching change in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These text fields carry the same 1 to 3 suffixes as the head and podium views, giving three
   * parallel rows of text and image views.
   */
  @NonNull
  public final TextView tvLz1;

  @NonNull
  public final TextView tvLz2;

  @NonNull
  public final TextView tvLz3;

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
   * Named just view and resolved from R.id.view; fields and IDs in this class match one to one by
   * that spelling.
   */
  @NonNull
  public final View view;

  /**
   * Stores each reference unchanged and in the same order bind passes them; adding a view means
   * changing the field list, this parameter list, the assignments and the call in bind together.
   */
  private FragmentExpertContinuousBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgHead1, @NonNull AppCompatImageView bgHead2,
      @NonNull AppCompatImageView bgHead3, @NonNull View bgOptionView,
      @NonNull EmptyLayout emptyView, @NonNull ErrorLayout errorView,
      @NonNull ImageFilterView ivHead1, @NonNull ImageFilterView ivHead2,
      @NonNull ImageFilterView ivHead3, @NonNull AppCompatImageView ivPodium1,
      @NonNull AppCompatImageView ivPodium2, @NonNull AppCompatImageView ivPodium3,
      @NonNull LinearLayout layoutData, @NonNull LoadingLayout loadView,
      @NonNull ConstraintLayout optionGroup, @NonNull ConstraintLayout podium1Group,
      @NonNull ConstraintLayout podium2Group, @NonNull ConstraintLayout podium3Group,
      @NonNull ConstraintLayout podiumGroup, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull CustomClassicsFooter refreshFooter, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvLz1, @NonNull TextView tvLz2, @NonNull TextView tvLz3,
      @NonNull TextView tvMzl1, @NonNull TextView tvMzl2, @NonNull TextView tvMzl3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvSubscription1, @NonNull TextView tvSubscription2,
      @NonNull TextView tvSubscription3, @NonNull View view) {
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
    this.optionGroup = optionGroup;
    this.podium1Group = podium1Group;
    this.podium2Group = podium2Group;
    this.podium3Group = podium3Group;
    this.podiumGroup = podiumGroup;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvLz1 = tvLz1;
    this.tvLz2 = tvLz2;
    this.tvLz3 = tvLz3;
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

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which the interface allows as
   * a covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching, so the root gets no
   * layout params from a container until someone adds it to one.
   */
  @NonNull
  public static FragmentExpertContinuousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent ends in
   * a NullPointerException from parent.addView.
   */
  @NonNull
  public static FragmentExpertContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still supplies layout params for the root, and attaching is done by hand below so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_expert_continuous, parent, false);
    // Adding to the parent before bind means a failed bind still leaves the new view inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same whether or not the view was attached, since lookups start from root,
    // not from parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, for example one inflated elsewhere, and checks it against the same ID
   * list inflate relies on.
   */
  @NonNull
  public static FragmentExpertContinuousBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block stands in for a chain of nested ifs: any break jumps past the return
    // straight to the throw below, and reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in field order; with two views missing, say tv_name2 and view, the error names
      // tv_name2 because its check runs first and breaks out.
      id = R.id.bg_head1;
      // findChildViewById searches the descendants of rootView and gives null when no match
      // exists; the declared type is applied by an unchecked generic cast, so a view of another
      // class fails later with ClassCastException, not with the missing-view error.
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
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.option_group;
      ConstraintLayout optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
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

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      // Same pattern as the other checks; only the ID spelling differs from the snake-case IDs
      // around it.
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

      id = R.id.tv_lz1;
      TextView tvLz1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLz1 == null) {
        break missingId;
      }

      id = R.id.tv_lz2;
      TextView tvLz2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLz2 == null) {
        break missingId;
      }

      id = R.id.tv_lz3;
      TextView tvLz3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLz3 == null) {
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

      // Last check in the chain; once it passes, every local above is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast of rootView is safe only if the layout's top element is a ConstraintLayout; the
      // arguments must stay in the exact order of the constructor's parameters, since several
      // share a type and a swap would still compile.
      return new FragmentExpertContinuousBinding((ConstraintLayout) rootView, bgHead1, bgHead2,
          bgHead3, bgOptionView, emptyView, errorView, ivHead1, ivHead2, ivHead3, ivPodium1,
          ivPodium2, ivPodium3, layoutData, loadView, optionGroup, podium1Group, podium2Group,
          podium3Group, podiumGroup, radio1, radio2, radio3, radio4, radioGroup, recyclerView,
          refreshFooter, refreshHeader, refreshLayout, scrollView, tvLz1, tvLz2, tvLz3, tvMzl1,
          tvMzl2, tvMzl3, tvName1, tvName2, tvName3, tvSubscription1, tvSubscription2,
          tvSubscription3, view);
    }
    // Turns the numeric ID into its resource name so the message shows which view is missing
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull promise on every field: a binding
    // either has all its views or does not exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
