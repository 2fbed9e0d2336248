/*
 * Binds the views of R.layout.fragment_model_list, whose root is a LinearLayout. An inflate
 * overload builds the tree and passes the root to bind; bind resolves four children by ID and then
 * hands them to the private constructor. Any missing child ends in a NullPointerException that
 * names it, so an instance never holds a null field.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentModelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Plain View type, so whatever view carries ID top_severed is accepted without a narrowing cast.
   */
  @NonNull
  public final View topSevered;

  /**
   * Parameters follow bind's lookup order; each has a distinct type here, so a misordered call
   * would fail to compile.
   */
  private FragmentModelListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull CustomClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View topSevered) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.topSevered = topSevered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are made and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind runs on the new root itself; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_model_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Assigning to CustomClassicsHeader casts the found view, so a view of another class under
      // refresh_header throws ClassCastException.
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

      id = R.id.top_severed;
      View topSevered = ViewBindings.findChildViewById(rootView, id);
      if (topSevered == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentModelListBinding((LinearLayout) rootView, recycler, refreshHeader,
          refreshLayout, topSevered);
    }
    // id still holds the first missing view's ID, which is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
