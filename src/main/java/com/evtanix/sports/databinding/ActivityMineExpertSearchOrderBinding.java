/*
 * Binds the activity_mine_expert_search_order layout, under a LinearLayout root, to eight typed
 * children, among them a NoEmojiEditText, a LinearLayoutCompat group, a MagicIndicator and a
 * ViewPager2. inflate builds the tree and calls bind. bind looks up each id in a fixed order and
 * throws with the first missing id's resource name instead of returning a partial binding. Every
 * field is a final reference set once by the private constructor, and the class adds nothing
 * beyond lookup.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityMineExpertSearchOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's NoEmojiEditText, so the view under et_keyWords must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final NoEmojiEditText etKeyWords;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlBackLayout;

  @NonNull
  public final LinearLayoutCompat topGroup;

  @NonNull
  public final TextView tvSearch;

  /**
   * Shares R.id.viewPage2 with the expert order and plan bindings.
   */
  @NonNull
  public final ViewPager2 viewPage2;

  private ActivityMineExpertSearchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull NoEmojiEditText etKeyWords, @NonNull ImageView imgSearch,
      @NonNull MagicIndicator indicator, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout rlBackLayout, @NonNull LinearLayoutCompat topGroup,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.etKeyWords = etKeyWords;
    this.imgSearch = imgSearch;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.rlBackLayout = rlBackLayout;
    this.topGroup = topGroup;
    this.tvSearch = tvSearch;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineExpertSearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineExpertSearchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so with attachToParent true the root joins parent before
    // bind. A missing id then throws with the root already added.
    View root = inflater.inflate(R.layout.activity_mine_expert_search_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineExpertSearchOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId:
    {
      // et_keyWords is the first check, so a layout missing it reports et_keyWords even if later
      // ids such as tv_search are also absent.
      id = R.id.et_keyWords;
      NoEmojiEditText etKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (etKeyWords == null) {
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

      // rl_backLayout is checked fifth, after the search and close views. With iv_close and
      // rl_backLayout both missing, the message names iv_close.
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

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, and all eight child
      // lookups must already have succeeded to reach it.
      return new ActivityMineExpertSearchOrderBinding((LinearLayout) rootView, etKeyWords, imgSearch,
          indicator, ivClose, rlBackLayout, topGroup, tvSearch, viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
