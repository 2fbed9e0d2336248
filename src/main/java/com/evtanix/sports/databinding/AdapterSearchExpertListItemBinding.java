/*
 * Binds the expert search result row layout, whose root is a RelativeLayout, to seven typed
 * fields: a round head image and six text views. The inflate overloads build the tree from
 * R.layout.adapter_search_expert_list_item and hand its root to bind. bind looks up each child by
 * ID in a fixed order and constructs the binding only if all are present. Otherwise it throws with
 * the first missing view's resource name.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CircleImageView;

public final class AdapterSearchExpertListItemBinding implements ViewBinding {
  /**
   * This holds the view passed to bind, cast to RelativeLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvAbstract;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanCount;

  /**
   * This is private and called only from bind after all seven lookups have returned non-null
   * views.
   */
  private AdapterSearchExpertListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextView tvAbstract, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvLabels, @NonNull TextView tvName,
      @NonNull TextView tvPlanCount) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAbstract = tvAbstract;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLabels = tvLabels;
    this.tvName = tvName;
    this.tvPlanCount = tvPlanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, which an adapter would use as the row's item view.
    return rootView;
  }

  @NonNull
  public static AdapterSearchExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies LayoutParams. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_search_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing child the root has already been added to parent
    // before the exception.
    return bind(root);
  }

  @NonNull
  public static AdapterSearchExpertListItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so it still names the failed lookup after a break.
    int id;
    // Each lookup that returns null breaks to the error path. Only when all seven succeed is the
    // return inside the block reached.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_abstract;
      TextView tvAbstract = ViewBindings.findChildViewById(rootView, id);
      if (tvAbstract == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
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

      // Throws a ClassCastException if bind is given a root that is not a RelativeLayout.
      return new AdapterSearchExpertListItemBinding((RelativeLayout) rootView, ivHead, tvAbstract,
          tvFans, tvFollow, tvLabels, tvName, tvPlanCount);
    }
    // For example, if tv_follow is missing, the lookups for iv_head, tv_abstract and tv_fans
    // succeed. id then holds R.id.tv_follow, so the message ends with a name of the form
    // package:id/tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
