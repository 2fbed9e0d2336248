/*
 * Holds typed references to the fragment_messages layout: a LinearLayout root, a TitleBar, a
 * ConversationLayout, and a SmartRefreshLayout with a ClassicsFooter and a CustomClassicsHeader.
 * Callers either inflate or bind an existing view. bind finds the five children by id and returns
 * a binding only when all of them exist; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public final class FragmentMessagesBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and the cast in bind requires the layout's top element to be a
   * LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar bar;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private FragmentMessagesBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
      @NonNull ConversationLayout conversationLayout, @NonNull ClassicsFooter refreshFooter,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bar = bar;
    this.conversationLayout = conversationLayout;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned root is the layout's own top view; parent, if
    // given, just shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order, and a null result breaks to the throw below with id unchanged.
    // So if bar and conversation_layout exist but refresh_footer does not, the message names
    // refresh_footer.
    missingId: {
      id = R.id.bar;
      TitleBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root cast fails with ClassCastException
      // for a non-LinearLayout root.
      return new FragmentMessagesBinding((LinearLayout) rootView, bar, conversationLayout,
          refreshFooter, refreshHeader, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
