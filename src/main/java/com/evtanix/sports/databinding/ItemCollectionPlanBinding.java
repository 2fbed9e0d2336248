/*
 * Gives typed access to the nineteen required child views of an item_collection_plan tree whose
 * root is a LinearLayout. The inflate overloads create the tree and pass it to bind; bind searches
 * below the root for each id in turn and builds the object only when every lookup succeeds,
 * otherwise throwing with the name of the missing id. Because the constructor is private, every
 * instance holds non-null references to views inside a single tree.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

/**
 * Binding for R.layout.item_collection_plan with nineteen required child views. bind fails on the
 * first one absent from the inflated tree.
 */
public final class ItemCollectionPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * civAvatar and ivHead share the type CircleImageView, so exchanging them at the constructor
   * call compiles just as TextView swaps do.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView labelHitRate;

  /**
   * Despite its label prefix this is an image view, not a TextView like labelHitRate and
   * labelWinningStreak, so text cannot be set on it directly.
   */
  @NonNull
  public final AppCompatImageView labelRecommend;

  @NonNull
  public final TextView labelWinningStreak;

  @NonNull
  public final TextView tvCollectionTime;

  @NonNull
  public final TextView tvCompetitionName;

  @NonNull
  public final TextView tvContent;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVisitingTeamName;

  /**
   * Thirteen of these parameters are TextView, so swapping two of them in the call below still
   * compiles but binds the wrong views. The argument order at the constructor call must match this
   * parameter order view for view.
   */
  private ItemCollectionPlanBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivCoin,
      @NonNull ImageView ivCollect, @NonNull CircleImageView ivHead, @NonNull TextView labelHitRate,
      @NonNull AppCompatImageView labelRecommend, @NonNull TextView labelWinningStreak,
      @NonNull TextView tvCollectionTime, @NonNull TextView tvCompetitionName,
      @NonNull TextView tvContent, @NonNull TextView tvHomeTeamName, @NonNull TextView tvIntro,
      @NonNull TextView tvLabels, @NonNull TextView tvMatchTime, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvReadCount, @NonNull TextView tvTime,
      @NonNull TextView tvVisitingTeamName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivCoin = ivCoin;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.labelHitRate = labelHitRate;
    this.labelRecommend = labelRecommend;
    this.labelWinningStreak = labelWinningStreak;
    this.tvCollectionTime = tvCollectionTime;
    this.tvCompetitionName = tvCompetitionName;
    this.tvContent = tvContent;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvIntro = tvIntro;
    this.tvLabels = tvLabels;
    this.tvMatchTime = tvMatchTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReadCount = tvReadCount;
    this.tvTime = tvTime;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed from View to LinearLayout, the same object bind cast when building
    // this instance.
    return rootView;
  }

  @NonNull
  public static ItemCollectionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller adds getRoot() to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand when asked, which keeps the returned
    // view the layout's own LinearLayout for bind and its cast. parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_collection_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and id always holds the one
      // being tried, so a break leaves the id of the first absent view. For instance, with
      // tv_price missing the sequence stops there, and tv_read_count, tv_time and
      // tv_visitingTeamName are never searched.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.label_hit_rate;
      TextView labelHitRate = ViewBindings.findChildViewById(rootView, id);
      if (labelHitRate == null) {
        break missingId;
      }

      id = R.id.label_recommend;
      AppCompatImageView labelRecommend = ViewBindings.findChildViewById(rootView, id);
      if (labelRecommend == null) {
        break missingId;
      }

      id = R.id.label_winning_streak;
      TextView labelWinningStreak = ViewBindings.findChildViewById(rootView, id);
      if (labelWinningStreak == null) {
        break missingId;
      }

      id = R.id.tv_collection_time;
      TextView tvCollectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTime == null) {
        break missingId;
      }

      // Ids are written with their exact resource names, mixed case included; renaming one in the
      // layout removes the R.id constant and the build fails at this reference.
      id = R.id.tv_competitionName;
      TextView tvCompetitionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The cast requires the view given to bind to be a LinearLayout; anything else raises
      // ClassCastException, and only after all nineteen lookups have succeeded.
      return new ItemCollectionPlanBinding((LinearLayout) rootView, civAvatar, ivCoin, ivCollect,
          ivHead, labelHitRate, labelRecommend, labelWinningStreak, tvCollectionTime,
          tvCompetitionName, tvContent, tvHomeTeamName, tvIntro, tvLabels, tvMatchTime, tvName,
          tvPrice, tvReadCount, tvTime, tvVisitingTeamName);
    }
    // getResourceName returns the full package:id/entry form, so a missing tv_price yields a
    // message ending in id/tv_price; callers that want to handle a lookup failure must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
