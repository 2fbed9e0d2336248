/*
 * Gives typed, non-null access to the fifteen child views of a list-item layout whose root is a
 * RelativeLayout: a CircleImageView, two AppCompatImageViews and twelve TextViews. An inflate
 * overload inflates the layout and hands the root to bind, or a caller passes an already inflated
 * view to bind directly. bind searches each id in declaration order and stops at the first one
 * that is absent, throwing NullPointerException with its resource name; only when every lookup
 * succeeds does it construct the object.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

public final class AdapterSearchPlanListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView labelRecommend;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerCent;

  @NonNull
  public final TextView tvPerCentTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  private AdapterSearchPlanListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivCoin,
      @NonNull AppCompatImageView labelRecommend, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro, @NonNull TextView tvLabels,
      @NonNull TextView tvMatchTime, @NonNull TextView tvName, @NonNull TextView tvPerCent,
      @NonNull TextView tvPerCentTitle, @NonNull TextView tvPrice, @NonNull TextView tvReadCount,
      @NonNull TextView tvTime, @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivCoin = ivCoin;
    this.labelRecommend = labelRecommend;
    this.tvCompetitionName = tvCompetitionName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvLabels = tvLabels;
    this.tvMatchTime = tvMatchTime;
    this.tvName = tvName;
    this.tvPerCent = tvPerCent;
    this.tvPerCentTitle = tvPerCentTitle;
    this.tvPrice = tvPrice;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the new root rather than parent, which
    // bind requires; parent still supplies layout params. Attachment, if asked for, follows by
    // addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.adapter_search_plan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchPlanListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    // A labeled block lets any failed lookup jump past the return straight to the error path with
    // one break, keeping a single throw site for all fifteen ids.
    missingId: {
      id = R.id.civ_avatar;
      // The type argument of findChildViewById is inferred from the variable, so a view of another
      // class under this id fails at this assignment with ClassCastException, not with the
      // missing-view error.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.label_recommend;
      AppCompatImageView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_matchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_per_cent;
      TextView tvPerCent = ViewBindings.findChildViewById(rootView, id);
      if (tvPerCent == null) {
        break missingId;
      }

      id = R.id.tv_per_cent_title;
      TextView tvPerCentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerCentTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visitingTeamName;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException even when the children are fine.
      return new AdapterSearchPlanListItemBinding((RelativeLayout) rootView, civAvatar, ivCoin,
          labelRecommend, tvCompetitionName, tvHomeTeamName, tvIntro, tvLabels, tvMatchTime, tvName,
          tvPerCent, tvPerCentTitle, tvPrice, tvReadCount, tvTime, tvVisitingTeamName);
    }
    // Example: with tv_price and tv_time both missing, tv_price is checked first, so the message
    // names the tv_price resource and tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
