/*
 * Holds typed references to the views of the activity_nickname layout, so callers do not have to
 * repeat id lookups. Either inflate overload builds the view tree from the layout and passes its
 * root to bind. bind finds each required child by id and constructs the binding only once all six
 * are present. A binding can also be made from an already inflated root by calling bind directly.
 * A missing child aborts with an exception naming the id, so a partly filled binding is never
 * returned.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;

public final class ActivityNicknameBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned unchanged by getRoot. bind casts the given root to
   * LinearLayout, so a root of another type fails with ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView post;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNumber;

  private ActivityNicknameBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
      @NonNull AppCompatEditText editText, @NonNull LinearLayout llEdit, @NonNull TextView post,
      @NonNull TextView tvNotice, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.bar = bar;
    this.editText = editText;
    this.llEdit = llEdit;
    this.post = post;
    this.tvNotice = tvNotice;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root does not get layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root, which bind
    // needs. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Each step writes id before its lookup, so on a break the variable holds the first view not
    // found. For example, if bar exists but edit_text does not, id is R.id.edit_text when the
    // block exits.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.post;
      TextView post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ActivityNicknameBinding((LinearLayout) rootView, bar, editText, llEdit, post,
          tvNotice, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
