/*
 * Binds the expert fans list item layout, holding an avatar, a label image and name and spend text
 * views. inflate turns the layout resource into a row and passes its root to bind, which checks
 * for the four children by ID one after another and builds the binding only if none is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

/**
 * Holds the views of R.layout.adapter_expert_fans_list_item. All 4 child views are required, so an
 * instance never holds a null field.
 */
public final class AdapterExpertFansListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ifvAvatar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvSpend;

  private AdapterExpertFansListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ifvAvatar, @NonNull ImageView ivLabel, @NonNull TextView tvFansName,
      @NonNull TextView tvSpend) {
    this.rootView = rootView;
    this.ifvAvatar = ifvAvatar;
    this.ivLabel = ivLabel;
    this.tvFansName = tvFansName;
    this.tvSpend = tvSpend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpertFansListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpertFansListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent for layout params but never attaches here; the attach step below is
    // separate.
    View root = inflater.inflate(R.layout.adapter_expert_fans_list_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpertFansListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping construction, with id left at the child
    // not found; the code after the block turns that id into the error message.
    missingId: {
      id = R.id.ifv_avatar;
      ImageFilterView ifvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ifvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_fansName;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tv_spend;
      TextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type throws
      // ClassCastException.
      return new AdapterExpertFansListItemBinding((RelativeLayout) rootView, ifvAvatar, ivLabel,
          tvFansName, tvSpend);
    }
    // getResourceName gives the ID's resource name, so the message says which view is absent
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
