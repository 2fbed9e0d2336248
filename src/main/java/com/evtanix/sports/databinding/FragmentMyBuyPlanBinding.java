/*
 * Binds the fragment_my_buy_plan layout, a ConstraintLayout root, to eight child views: a title
 * row with a time selector and a triangle image, and a SmartRefreshLayout with a header, a footer
 * and a RecyclerView. The inflate overloads create the tree and pass it to bind. bind checks all
 * eight ids in declaration order and only then calls the private constructor. The result is that a
 * binding exists only when every view is present, with each view typed as declared.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.view.smartRefreshLayout.CustomClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyBuyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTriangle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final CustomClassicsHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat selectTime;

  @NonNull
  public final ConstraintLayout titleGroup;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Reached only from bind once all eight views are found. The fields are final and set exactly
   * once.
   */
  private FragmentMyBuyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTriangle, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsFooter refreshFooter, @NonNull CustomClassicsHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat selectTime,
      @NonNull ConstraintLayout titleGroup, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.selectTime = selectTime;
    this.titleGroup = titleGroup;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBuyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBuyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root. The optional attach step is
    // separate, so bind always receives the root regardless of attachToParent.
    View root = inflater.inflate(R.layout.fragment_my_buy_plan, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails, so callers that attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBuyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id first, so breaking out of this block carries the first missing id
    // to the error path. If iv_triangle through refresh_header all resolve but refreshLayout does
    // not, the message names refreshLayout.
    missingId: {
      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      // The header must be a CustomClassicsHeader, since the generic lookup casts to the declared
      // type on assignment.
      CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This id is spelled refreshLayout, unlike the snake_case ids around it, so the layout must
      // use that exact name for the lookup to succeed.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.select_time;
      LinearLayoutCompat selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.title_group;
      ConstraintLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new FragmentMyBuyPlanBinding((ConstraintLayout) rootView, ivTriangle, recyclerView,
          refreshFooter, refreshHeader, refreshLayout, selectTime, titleGroup, tvTitleTime);
    }
    // Reached only through a break, with id set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
