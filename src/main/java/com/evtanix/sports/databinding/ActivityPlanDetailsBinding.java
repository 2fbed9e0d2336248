/*
 * Binds the views of the activity_plan_details layout to typed final fields, so callers can reach
 * each widget without their own id lookups. A caller either inflates the layout through one of the
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up every child id in a fixed order and only then calls the private constructor. If any id is not
 * found, no binding is built and a NullPointerException naming the missing resource is thrown. The
 * root view itself must be a ConstraintLayout, because bind casts it to that type.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;
import com.evtanix.sports.customview.ErrorLayout;
import com.evtanix.sports.customview.ExcludeFontPaddingTextView;
import com.evtanix.sports.customview.LoadingLayout;
import com.evtanix.sports.customview.WrapWebView;

/**
 * Once built, an instance never changes: every field is final and set exactly once by the
 * constructor. It holds plain references to views that already exist and adds no listeners, state
 * or behaviour of its own, so the views' lifetime is governed by whatever owns the root.
 */
public final class ActivityPlanDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is the single accessor the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat abstractGroup;

  @NonNull
  public final WrapWebView abstractWebView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayoutCompat contentGroup;

  @NonNull
  public final WrapWebView contentWebView;

  @NonNull
  public final ErrorLayout errorView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHostTeam;

  @NonNull
  public final AppCompatImageView ivPrice;

  @NonNull
  public final AppCompatImageView ivVisitingTeam;

  /**
   * Declared as TextView. In bind, the generic result of findChildViewById is assigned to a
   * TextView variable, so whatever view carries the iv_vs id must be a TextView or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final TextView ivVs;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Typed as plain View, so any view class carrying the line id is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAdvertise;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * Held as a ConstraintLayout, so the view with the ll_pay id must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout llPay;

  @NonNull
  public final LinearLayout llScoreLayout;

  @NonNull
  public final LinearLayout llVs;

  @NonNull
  public final LoadingLayout loadView;

  @NonNull
  public final LinearLayoutCompat lockGroup;

  @NonNull
  public final LinearLayout matchInfoGroup;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView tvAdvertise;

  /**
   * tvDay1 and tvDay2 are separate fields, each bound to its own id. Nothing in this class links
   * their contents; callers set each one on its own.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvDay1;

  @NonNull
  public final ExcludeFontPaddingTextView tvDay2;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHomeTeamScore;

  @NonNull
  public final TextView tvHostTeamName;

  @NonNull
  public final ExcludeFontPaddingTextView tvHour1;

  @NonNull
  public final ExcludeFontPaddingTextView tvHour2;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final ExcludeFontPaddingTextView tvMinute1;

  @NonNull
  public final ExcludeFontPaddingTextView tvMinute2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final ExcludeFontPaddingTextView tvSecond1;

  @NonNull
  public final ExcludeFontPaddingTextView tvSecond2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitTeamScore;

  @NonNull
  public final TextView tvVisitingTeamName;

  private ActivityPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat abstractGroup, @NonNull WrapWebView abstractWebView,
      @NonNull RelativeLayout bar, @NonNull CheckBox checkbox,
      @NonNull LinearLayoutCompat contentGroup, @NonNull WrapWebView contentWebView,
      @NonNull ErrorLayout errorView, @NonNull ImageView img, @NonNull ImageView imgEye,
      @NonNull ImageView ivBack, @NonNull ImageView ivChat, @NonNull ImageView ivCollect,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivHostTeam,
      @NonNull AppCompatImageView ivPrice, @NonNull AppCompatImageView ivVisitingTeam,
      @NonNull TextView ivVs, @NonNull ConstraintLayout layoutData, @NonNull View line,
      @NonNull LinearLayout llAdvertise, @NonNull LinearLayout llLabel,
      @NonNull ConstraintLayout llPay, @NonNull LinearLayout llScoreLayout,
      @NonNull LinearLayout llVs, @NonNull LoadingLayout loadView,
      @NonNull LinearLayoutCompat lockGroup, @NonNull LinearLayout matchInfoGroup,
      @NonNull TextView pay, @NonNull TextView remind, @NonNull TextView tvAdvertise,
      @NonNull ExcludeFontPaddingTextView tvDay1, @NonNull ExcludeFontPaddingTextView tvDay2,
      @NonNull TextView tvFollow, @NonNull TextView tvHomeTeamScore,
      @NonNull TextView tvHostTeamName, @NonNull ExcludeFontPaddingTextView tvHour1,
      @NonNull ExcludeFontPaddingTextView tvHour2, @NonNull TextView tvLabels,
      @NonNull TextView tvLeagueName, @NonNull TextView tvMatchStatus,
      @NonNull ExcludeFontPaddingTextView tvMinute1, @NonNull ExcludeFontPaddingTextView tvMinute2,
      @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPublishTime, @NonNull TextView tvReadCount,
      @NonNull ExcludeFontPaddingTextView tvSecond1, @NonNull ExcludeFontPaddingTextView tvSecond2,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVisitTeamScore,
      @NonNull TextView tvVisitingTeamName) {
    // Stores the references as given. The binding does not own these views, and holding it keeps
    // the whole view tree reachable for as long as the binding is reachable.
    this.rootView = rootView;
    this.abstractGroup = abstractGroup;
    this.abstractWebView = abstractWebView;
    this.bar = bar;
    this.checkbox = checkbox;
    this.contentGroup = contentGroup;
    this.contentWebView = contentWebView;
    this.errorView = errorView;
    this.img = img;
    this.imgEye = imgEye;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivHostTeam = ivHostTeam;
    this.ivPrice = ivPrice;
    this.ivVisitingTeam = ivVisitingTeam;
    this.ivVs = ivVs;
    this.layoutData = layoutData;
    this.line = line;
    this.llAdvertise = llAdvertise;
    this.llLabel = llLabel;
    this.llPay = llPay;
    this.llScoreLayout = llScoreLayout;
    this.llVs = llVs;
    this.loadView = loadView;
    this.lockGroup = lockGroup;
    this.matchInfoGroup = matchInfoGroup;
    this.pay = pay;
    this.remind = remind;
    this.tvAdvertise = tvAdvertise;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvFollow = tvFollow;
    this.tvHomeTeamScore = tvHomeTeamScore;
    this.tvHostTeamName = tvHostTeamName;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvLabels = tvLabels;
    this.tvLeagueName = tvLeagueName;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMinute1 = tvMinute1;
    this.tvMinute2 = tvMinute2;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPublishTime = tvPublishTime;
    this.tvReadCount = tvReadCount;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVisitTeamScore = tvVisitTeamScore;
    this.tvVisitingTeamName = tvVisitingTeamName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not resolved
   * against any parent; the caller receives a detached tree, typically to pass to setContentView.
   */
  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and is then only forwarded to the inflater.
   */
  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only supplies
    // layout parameters, and the call returns the inflated root rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_plan_details, parent, false);
    // Attaching is done by hand after inflation. addView runs before bind, so if bind then throws,
    // the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so a binding built either way gets the same checks as one
    // built from an existing view.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a ConstraintLayout whose descendants
   * carry every id listed below. Each lookup searches under rootView, so the ids must belong to
   * its children or deeper views. The first id not found ends the search and raises an exception
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActivityPlanDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    // The labelled block has two exits. On success, the return statement at its end leaves the
    // method from inside it. Every break lands just after the block, where id still holds the one
    // lookup that failed.
    missingId: {
      // Lookups run in the same order as the fields. When several views are missing, only the
      // first one in this order is reported. For example, if both img and tv_title are absent, the
      // loop stops at img and the message names img.
      id = R.id.abstract_group;
      LinearLayoutCompat abstractGroup = ViewBindings.findChildViewById(rootView, id);
      if (abstractGroup == null) {
        break missingId;
      }

      id = R.id.abstract_webView;
      WrapWebView abstractWebView = ViewBindings.findChildViewById(rootView, id);
      if (abstractWebView == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content_group;
      LinearLayoutCompat contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_webView;
      WrapWebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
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

      id = R.id.iv_host_team;
      AppCompatImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeam == null) {
        break missingId;
      }

      id = R.id.iv_price;
      AppCompatImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_visiting_team;
      AppCompatImageView ivVisitingTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitingTeam == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      // The assignment of the generic lookup result to a TextView is where a type mismatch in the
      // layout would surface, as a ClassCastException rather than the missing-view exception.
      TextView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.layout_data;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.line;
      // No null-safe fallback exists for any view. Even this plain View must be present, or the
      // whole bind fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_advertise;
      LinearLayout llAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertise == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      // Bound as a ConstraintLayout. A view of another class with the ll_pay id throws
      // ClassCastException here, not the missing-view exception below.
      ConstraintLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_scoreLayout;
      LinearLayout llScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_vs;
      LinearLayout llVs = ViewBindings.findChildViewById(rootView, id);
      if (llVs == null) {
        break missingId;
      }

      id = R.id.load_view;
      // Both loadView and errorView are required. A layout that omits either one cannot be bound
      // at all, even if the caller never shows it.
      LoadingLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.lock_group;
      LinearLayoutCompat lockGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockGroup == null) {
        break missingId;
      }

      id = R.id.match_info_group;
      LinearLayout matchInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (matchInfoGroup == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.tv_advertise;
      TextView tvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertise == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      // Each of the paired day, hour, minute and second views is looked up and checked on its own.
      // Removing just one of a pair from the layout is enough to make bind throw.
      ExcludeFontPaddingTextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      ExcludeFontPaddingTextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_homeTeamScore;
      TextView tvHomeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamScore == null) {
        break missingId;
      }

      id = R.id.tv_host_team_name;
      TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeamName == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      ExcludeFontPaddingTextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      ExcludeFontPaddingTextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_labels;
      TextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tv_league_name;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tv_matchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_minute1;
      ExcludeFontPaddingTextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute1 == null) {
        break missingId;
      }

      id = R.id.tv_minute2;
      ExcludeFontPaddingTextView tvMinute2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      ExcludeFontPaddingTextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      ExcludeFontPaddingTextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitTeamScore;
      TextView tvVisitTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTeamScore == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all the ids were found, and only then
      // is the constructor reached.
      id = R.id.tv_visiting_team_name;
      TextView tvVisitingTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTeamName == null) {
        break missingId;
      }

      // The unchecked cast of rootView happens only after all lookups succeed, so a root of the
      // wrong class fails here with a ClassCastException even when every child exists.
      return new ActivityPlanDetailsBinding((ConstraintLayout) rootView, abstractGroup,
          abstractWebView, bar, checkbox, contentGroup, contentWebView, errorView, img, imgEye,
          ivBack, ivChat, ivCollect, ivHead, ivHostTeam, ivPrice, ivVisitingTeam, ivVs, layoutData,
          line, llAdvertise, llLabel, llPay, llScoreLayout, llVs, loadView, lockGroup,
          matchInfoGroup, pay, remind, tvAdvertise, tvDay1, tvDay2, tvFollow, tvHomeTeamScore,
          tvHostTeamName, tvHour1, tvHour2, tvLabels, tvLeagueName, tvMatchStatus, tvMinute1,
          tvMinute2, tvName, tvOriginalPrice, tvPrice, tvPublishTime, tvReadCount, tvSecond1,
          tvSecond2, tvTime, tvTitle, tvVisitTeamScore, tvVisitingTeamName);
    }
    // Reached only through a break, so id is always the id that failed. getResourceName turns it
    // into a full name of the form package:id/entry, so the message shows a readable id instead of
    // the raw integer. It needs rootView's resources to hold that id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a custom type, so code that wants to recover
    // from a bad layout must catch that type. The concatenated message ends with the full resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
