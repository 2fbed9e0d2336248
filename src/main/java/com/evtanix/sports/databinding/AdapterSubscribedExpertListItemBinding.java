/*
 * Holds typed, non-null references to the seven children of a list-item layout with a
 * RelativeLayout root: a CircleImageView and six TextViews. Both inflate overloads pass the
 * inflated root to bind, which resolves the ids in declaration order and constructs an instance
 * only if each is present, otherwise throwing NullPointerException with the first missing id's
 * resource name.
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

public final class AdapterSubscribedExpertListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from this app's customview package; bind checks only that a view exists
   * under iv_head, and the assignment casts it to this type.
   */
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

  private AdapterSubscribedExpertListItemBinding(@NonNull RelativeLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static AdapterSubscribedExpertListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscribedExpertListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; parent only lends
    // layout params. Attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_subscribed_expert_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscribedExpertListItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    // A single labeled block gives all seven lookups one shared exit to the error path below.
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

      // The RelativeLayout cast happens only here, so a root of another type throws
      // ClassCastException after all seven children are found.
      return new AdapterSubscribedExpertListItemBinding((RelativeLayout) rootView, ivHead,
          tvAbstract, tvFans, tvFollow, tvLabels, tvName, tvPlanCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
