/*
 * Turns the activity_plan_search layout into one immutable object of typed view references.
 * inflate creates the view tree and passes its root to bind. bind finds nine required descendants
 * by ID in a fixed order, then either builds the binding or throws, naming the first one it could
 * not find. The root view must be a LinearLayoutCompat, and callers read the views through the
 * public final fields or getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.NoEmojiEditText;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPlanSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NoEmojiEditText editText;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat layoutData;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final LinearLayoutCompat topGroup;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so each instance comes from bind after every view argument has been found non-null.
   */
  private ActivityPlanSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NoEmojiEditText editText, @NonNull ImageView imgSearch,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayoutCompat layoutData, @NonNull RelativeLayout rlBackLayout,
      @NonNull LinearLayoutCompat topGroup, @NonNull TextView tvSearch,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgSearch = imgSearch;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.layoutData = layoutData;
    this.rlBackLayout = rlBackLayout;
    this.topGroup = topGroup;
    this.tvSearch = tvSearch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attach set to false lets the parent supply the root's layout
    // parameters without adding it; the add happens on the next lines. When attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_plan_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labelled block
    // leaves id naming the first missing view, and the later lookups are skipped.
    missingId: {
      id = R.id.edit_text;
      NoEmojiEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayoutCompat layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.rl_backLayout;
      RelativeLayout rlBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBackLayout == null) {
        break missingId;
      }

      id = R.id.top_group;
      LinearLayoutCompat topGroup = ViewBindings.findChildViewById(rootView, id);
      if (topGroup == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ActivityPlanSearchBinding((LinearLayoutCompat) rootView, editText, imgSearch,
          indicator, ivClose, layoutData, rlBackLayout, topGroup, tvSearch, viewPager2);
    }
    // Reached only through a break. The numeric ID becomes its resource name, of the form
    // package:id/entry, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
