/*
 * Holds typed references to the views of the activity_expert_detail layout, so callers reach them
 * as fields instead of calling findViewById themselves. Either inflate method builds the view tree
 * from that layout and hands its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each required child by id and passes them all to the private constructor.
 * The object keeps no state beyond these final references, and each is checked non-null before the
 * instance exists, so an absent view fails at bind time rather than at first use.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.common.view.CircleImageView;
import com.evtanix.common.view.CustomToolBar;
import com.evtanix.common.view.ErrorLayout;
import com.evtanix.common.view.LoadingLayout;
import com.evtanix.common.view.NothingLayout;
import com.evtanix.sports.R;
import com.evtanix.sports.view.ExpertSubscriptionView;
import com.evtanix.sports.view.NestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityExpertDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout; kept private and exposed through getRoot, which is the one
   * root the ViewBinding contract asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and never changes, so it refers to
   * the same view for the life of this binding; each field name is the camel-case form of the id
   * that bind looks up for it, e.g. app_bar becomes appBar.
   */
  @NonNull
  public final ConstraintLayout CollapsingToolbarLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomToolBar bar;

  @NonNull
  public final ConstraintLayout barGroup;

  @NonNull
  public final ConstraintLayout basketballGroup;

  @NonNull
  public final ConstraintLayout basketballItem;

  @NonNull
  public final LinearLayoutCompat basketballPerCentGroup;

  @NonNull
  public final View bgBarView;

  @NonNull
  public final View bgBarViewPink;

  @NonNull
  public final AppCompatImageView bgIcon;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NothingLayout emptyView;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final LinearLayoutCompat fansGroup;

  @NonNull
  public final ConstraintLayout footballGroup;

  @NonNull
  public final ConstraintLayout footballItem;

  @NonNull
  public final LinearLayoutCompat footballPerCentGroup;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayoutCompat indicatorGroup;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView labelBasketballHitRate;

  @NonNull
  public final TextView labelBasketballWinningStreak;

  @NonNull
  public final TextView labelFootballHitRate;

  @NonNull
  public final TextView labelFootballWinningStreak;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final ExpertSubscriptionView subscriptionGroup;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvBasketballNoDada;

  @NonNull
  public final TextView tvBasketballPerCent;

  @NonNull
  public final TextView tvBasketballPerCentTitle;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFootballNoDada;

  @NonNull
  public final TextView tvFootballPerCent;

  @NonNull
  public final TextView tvFootballPerCentTitle;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final ImageView tvPv;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final NestedScrollableHost viewPageGroup;

  private ActivityExpertDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CollapsingToolbarLayout, @NonNull AppBarLayout appBar,
      @NonNull CustomToolBar bar, @NonNull ConstraintLayout barGroup,
      @NonNull ConstraintLayout basketballGroup, @NonNull ConstraintLayout basketballItem,
      @NonNull LinearLayoutCompat basketballPerCentGroup, @NonNull View bgBarView,
      @NonNull View bgBarViewPink, @NonNull AppCompatImageView bgIcon,
      @NonNull CoordinatorLayout coordinator, @NonNull NothingLayout emptyView,
      @NonNull ErrorLayout errorView, @NonNull LinearLayoutCompat fansGroup,
      @NonNull ConstraintLayout footballGroup, @NonNull ConstraintLayout footballItem,
      @NonNull LinearLayoutCompat footballPerCentGroup, @NonNull MagicIndicator indicator,
      @NonNull LinearLayoutCompat indicatorGroup, @NonNull CircleImageView ivHead,
      @NonNull TextView labelBasketballHitRate, @NonNull TextView labelBasketballWinningStreak,
      @NonNull TextView labelFootballHitRate, @NonNull TextView labelFootballWinningStreak,
      @NonNull ConstraintLayout layoutData, @NonNull LoadingLayout loadView,
      @NonNull View placeholderView, @NonNull ExpertSubscriptionView subscriptionGroup,
      @NonNull TextView tvAbstract, @NonNull TextView tvBasketballNoDada,
      @NonNull TextView tvBasketballPerCent, @NonNull TextView tvBasketballPerCentTitle,
      @NonNull TextView tvFans, @NonNull TextView tvFootballNoDada,
      @NonNull TextView tvFootballPerCent, @NonNull TextView tvFootballPerCentTitle,
      @NonNull TextView tvLabels, @NonNull TextView tvName, @NonNull TextView tvPlanCount,
      @NonNull ImageView tvPv, @NonNull ViewPager2 viewPage,
      @NonNull NestedScrollableHost viewPageGroup) {
    // Plain assignments in parameter order; the argument list in bind must keep this same order,
    // since many parameters share a type (ConstraintLayout, TextView) and a swap would still
    // compile.
    this.rootView = rootView;
    this.CollapsingToolbarLayout = CollapsingToolbarLayout;
    this.appBar = appBar;
    this.bar = bar;
    this.barGroup = barGroup;
    this.basketballGroup = basketballGroup;
    this.basketballItem = basketballItem;
    this.basketballPerCentGroup = basketballPerCentGroup;
    this.bgBarView = bgBarView;
    this.bgBarViewPink = bgBarViewPink;
    this.bgIcon = bgIcon;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.fansGroup = fansGroup;
    this.footballGroup = footballGroup;
    this.footballItem = footballItem;
    this.footballPerCentGroup = footballPerCentGroup;
    this.indicator = indicator;
    this.indicatorGroup = indicatorGroup;
    this.ivHead = ivHead;
    this.labelBasketballHitRate = labelBasketballHitRate;
    this.labelBasketballWinningStreak = labelBasketballWinningStreak;
    this.labelFootballHitRate = labelFootballHitRate;
    this.labelFootballWinningStreak = labelFootballWinningStreak;
    this.layoutData = layoutData;
    this.loadView = loadView;
    this.placeholderView = placeholderView;
    this.subscriptionGroup = subscriptionGroup;
    this.tvAbstract = tvAbstract;
    this.tvBasketballNoDada = tvBasketballNoDada;
    this.tvBasketballPerCent = tvBasketballPerCent;
    this.tvBasketballPerCentTitle = tvBasketballPerCentTitle;
    this.tvFans = tvFans;
    this.tvFootballNoDada = tvFootballNoDada;
    this.tvFootballPerCent = tvFootballPerCent;
    this.tvFootballPerCentTitle = tvFootballPerCentTitle;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPlanCount = tvPlanCount;
    this.tvPv = tvPv;
    this.viewPage = viewPage;
    this.viewPageGroup = viewPageGroup;
  }

  /**
   * Returns the exact root passed to bind, which is the view to show or to attach to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes get no parent
   * to build layout params from, and placing the view is left to the caller.
   */
  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds; with attachToParent true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityExpertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params of the parent's type
    // from the root's layout attributes without adding the view yet; attaching on the next lines
    // instead means inflate returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_expert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView by id and wraps them in a new binding. rootView must be
   * the root of activity_expert_detail; any missing id ends in a NullPointerException naming that
   * id, and a root that is not a ConstraintLayout fails with a ClassCastException at the cast
   * before the constructor call.
   */
  @NonNull
  public static ActivityExpertDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a lookup that returns null jumps past the return to the error code after the
    // block, with id still holding the id that failed; only getting through every check returns a
    // binding.
    missingId: {
      id = R.id.CollapsingToolbarLayout;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has this id.
      ConstraintLayout CollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (CollapsingToolbarLayout == null) {
        break missingId;
      }

      // Setting id before each lookup is what lets the error path name the absent view; e.g. if
      // app_bar is missing, the break just below leaves id = R.id.app_bar and none of the later
      // lookups run.
      id = R.id.app_bar;
      // The lookup's result type comes from the variable it is assigned to; a view of an unrelated
      // class under this id makes the assignment throw ClassCastException instead of breaking out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bar;
      CustomToolBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.bar_group;
      ConstraintLayout barGroup = ViewBindings.findChildViewById(rootView, id);
      if (barGroup == null) {
        break missingId;
      }

      id = R.id.basketball_group;
      ConstraintLayout basketballGroup = ViewBindings.findChildViewById(rootView, id);
      if (basketballGroup == null) {
        break missingId;
      }

      id = R.id.basketball_item;
      ConstraintLayout basketballItem = ViewBindings.findChildViewById(rootView, id);
      if (basketballItem == null) {
        break missingId;
      }

      id = R.id.basketball_per_cent_group;
      LinearLayoutCompat basketballPerCentGroup = ViewBindings.findChildViewById(rootView, id);
      if (basketballPerCentGroup == null) {
        break missingId;
      }

      id = R.id.bg_bar_view;
      // Looked up as plain View, so a view of any class under this id is accepted.
      View bgBarView = ViewBindings.findChildViewById(rootView, id);
      if (bgBarView == null) {
        break missingId;
      }

      id = R.id.bg_bar_view_pink;
      View bgBarViewPink = ViewBindings.findChildViewById(rootView, id);
      if (bgBarViewPink == null) {
        break missingId;
      }

      id = R.id.bg_icon;
      AppCompatImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NothingLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fans_group;
      LinearLayoutCompat fansGroup = ViewBindings.findChildViewById(rootView, id);
      if (fansGroup == null) {
        break missingId;
      }

      id = R.id.football_group;
      ConstraintLayout footballGroup = ViewBindings.findChildViewById(rootView, id);
      if (footballGroup == null) {
        break missingId;
      }

      id = R.id.football_item;
      ConstraintLayout footballItem = ViewBindings.findChildViewById(rootView, id);
      if (footballItem == null) {
        break missingId;
      }

      id = R.id.football_per_cent_group;
      LinearLayoutCompat footballPerCentGroup = ViewBindings.findChildViewById(rootView, id);
      if (footballPerCentGroup == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      LinearLayoutCompat indicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.label_basketball_hit_rate;
      TextView labelBasketballHitRate = ViewBindings.findChildViewById(rootView, id);
      if (labelBasketballHitRate == null) {
        break missingId;
      }

      id = R.id.label_basketball_winning_streak;
      TextView labelBasketballWinningStreak = ViewBindings.findChildViewById(rootView, id);
      if (labelBasketballWinningStreak == null) {
        break missingId;
      }

      id = R.id.label_football_hit_rate;
      TextView labelFootballHitRate = ViewBindings.findChildViewById(rootView, id);
      if (labelFootballHitRate == null) {
        break missingId;
      }

      id = R.id.label_football_winning_streak;
      TextView labelFootballWinningStreak = ViewBindings.findChildViewById(rootView, id);
      if (labelFootballWinningStreak == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.load_view;
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      // Also typed as plain View, so only its presence is checked, not its class.
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.subscription_group;
      ExpertSubscriptionView subscriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionGroup == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_basketball_no_dada;
      TextView tvBasketballNoDada = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketballNoDada == null) {
        break missingId;
      }

      id = R.id.tv_basketball_per_cent;
      TextView tvBasketballPerCent = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketballPerCent == null) {
        break missingId;
      }

      id = R.id.tv_basketball_per_cent_title;
      TextView tvBasketballPerCentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketballPerCentTitle == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_football_no_dada;
      TextView tvFootballNoDada = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballNoDada == null) {
        break missingId;
      }

      id = R.id.tv_football_per_cent;
      TextView tvFootballPerCent = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPerCent == null) {
        break missingId;
      }

      id = R.id.tv_football_per_cent_title;
      TextView tvFootballPerCentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFootballPerCentTitle == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_count;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_pv;
      ImageView tvPv = ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Passing this check means every lookup above succeeded, so the constructor below receives
      // no null argument.
      id = R.id.view_page_group;
      NestedScrollableHost viewPageGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewPageGroup == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; the arguments follow
      // the constructor's parameter order.
      return new ActivityExpertDetailBinding((ConstraintLayout) rootView,
          CollapsingToolbarLayout, appBar, bar, barGroup, basketballGroup, basketballItem,
          basketballPerCentGroup, bgBarView, bgBarViewPink, bgIcon, coordinator, emptyView,
          errorView, fansGroup, footballGroup, footballItem, footballPerCentGroup, indicator,
          indicatorGroup, ivHead, labelBasketballHitRate, labelBasketballWinningStreak,
          labelFootballHitRate, labelFootballWinningStreak, layoutData, loadView, placeholderView,
          subscriptionGroup, tvAbstract, tvBasketballNoDada, tvBasketballPerCent,
          tvBasketballPerCentTitle, tvFans, tvFootballNoDada, tvFootballPerCent,
          tvFootballPerCentTitle, tvLabels, tvName, tvPlanCount, tvPv, viewPage, viewPageGroup);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, with package, type and entry, so the message points to the view to look for in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so binding a tree that lacks
    // any required view fails here instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
