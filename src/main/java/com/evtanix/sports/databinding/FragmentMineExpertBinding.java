/*
 * Gives typed access to the views of R.layout.fragment_mine_expert, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree from that layout
 * and hands its root to bind. bind looks up all twenty-four child views by ID and passes them,
 * with the root, to the private constructor. An instance exists only when every required view was
 * found, so each public field is set once and is never null afterwards. The root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineExpertBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Typed as TextView although its ID has the ll_ prefix. The view with ID ll_aboutLayout must be
   * a TextView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView llAboutLayout;

  @NonNull
  public final LinearLayout llCoin;

  /**
   * The same TextView rule holds here and for the other ll_ fields typed TextView:
   * llCustomerServiceLayout, llFollowLayout, llInviteLayout, llMessageLayout and
   * llUserBlacklistedLayout.
   */
  @NonNull
  public final TextView llCollectLayout;

  @NonNull
  public final TextView llCustomerServiceLayout;

  @NonNull
  public final LinearLayout llFansLayout;

  @NonNull
  public final TextView llFollowLayout;

  @NonNull
  public final TextView llInviteLayout;

  @NonNull
  public final TextView llMessageLayout;

  @NonNull
  public final LinearLayout llOrderLayout;

  @NonNull
  public final LinearLayout llPlanLayout;

  @NonNull
  public final LinearLayout llRevenueLayout;

  @NonNull
  public final TextView llUserBlacklistedLayout;

  /**
   * At runtime the view with ID setting must be an AppCompatImageButton or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton setting;

  @NonNull
  public final AppCompatTextView tvAddDays;

  @NonNull
  public final TextView tvCheckDetails;

  @NonNull
  public final TextView tvExpertLabel;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvRevenueDetails;

  /**
   * Private, so bind is the only caller, and bind has already null-checked every argument. The
   * parameter order must match the argument order in bind's return statement: many neighbours
   * share a type, so a swap would still compile and silently wire the wrong views.
   */
  private FragmentMineExpertBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull RoundedImageView ivHead,
      @NonNull TextView llAboutLayout, @NonNull LinearLayout llCoin,
      @NonNull TextView llCollectLayout, @NonNull TextView llCustomerServiceLayout,
      @NonNull LinearLayout llFansLayout, @NonNull TextView llFollowLayout,
      @NonNull TextView llInviteLayout, @NonNull TextView llMessageLayout,
      @NonNull LinearLayout llOrderLayout, @NonNull LinearLayout llPlanLayout,
      @NonNull LinearLayout llRevenueLayout, @NonNull TextView llUserBlacklistedLayout,
      @NonNull AppCompatImageButton setting, @NonNull AppCompatTextView tvAddDays,
      @NonNull TextView tvCheckDetails, @NonNull TextView tvExpertLabel, @NonNull TextView tvFansCount,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvOrderCount,
      @NonNull TextView tvPlanCount, @NonNull TextView tvRevenue,
      @NonNull TextView tvRevenueDetails) {
    // Each reference is assigned exactly once; nothing is validated or copied here.
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.ivHead = ivHead;
    this.llAboutLayout = llAboutLayout;
    this.llCoin = llCoin;
    this.llCollectLayout = llCollectLayout;
    this.llCustomerServiceLayout = llCustomerServiceLayout;
    this.llFansLayout = llFansLayout;
    this.llFollowLayout = llFollowLayout;
    this.llInviteLayout = llInviteLayout;
    this.llMessageLayout = llMessageLayout;
    this.llOrderLayout = llOrderLayout;
    this.llPlanLayout = llPlanLayout;
    this.llRevenueLayout = llRevenueLayout;
    this.llUserBlacklistedLayout = llUserBlacklistedLayout;
    this.setting = setting;
    this.tvAddDays = tvAddDays;
    this.tvCheckDetails = tvCheckDetails;
    this.tvExpertLabel = tvExpertLabel;
    this.tvFansCount = tvFansCount;
    this.tvName = tvName;
    this.tvOrderCount = tvOrderCount;
    this.tvPlanCount = tvPlanCount;
    this.tvRevenue = tvRevenue;
    this.tvRevenueDetails = tvRevenueDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root held since construction, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMineExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot but still hands over parent, so the inflater can build
    // LayoutParams for the root from its layout_* attributes. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine_expert, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    // The root is added before bind runs, so a missing view throws after the root is already in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws NullPointerException; it never returns
    // null.
    return bind(root);
  }

  @NonNull
  public static FragmentMineExpertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. Lookups run in field order, so only the first missing view is reported, even if later
    // ones are also absent.
    missingId: {
      id = R.id.gridLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no ID matches. The generic result is cast to GridLayout at this assignment, so a view
      // of another type throws ClassCastException instead of breaking out.
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_aboutLayout;
      TextView llAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAboutLayout == null) {
        break missingId;
      }

      id = R.id.ll_coin;
      LinearLayout llCoin = ViewBindings.findChildViewById(rootView, id);
      if (llCoin == null) {
        break missingId;
      }

      id = R.id.ll_collectLayout;
      TextView llCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCollectLayout == null) {
        break missingId;
      }

      id = R.id.ll_customerServiceLayout;
      TextView llCustomerServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerServiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_fansLayout;
      LinearLayout llFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFansLayout == null) {
        break missingId;
      }

      id = R.id.ll_followLayout;
      TextView llFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowLayout == null) {
        break missingId;
      }

      id = R.id.ll_inviteLayout;
      TextView llInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInviteLayout == null) {
        break missingId;
      }

      id = R.id.ll_messageLayout;
      TextView llMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMessageLayout == null) {
        break missingId;
      }

      id = R.id.ll_orderLayout;
      LinearLayout llOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLayout == null) {
        break missingId;
      }

      id = R.id.ll_planLayout;
      LinearLayout llPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPlanLayout == null) {
        break missingId;
      }

      id = R.id.ll_revenueLayout;
      LinearLayout llRevenueLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRevenueLayout == null) {
        break missingId;
      }

      id = R.id.ll_userBlacklistedLayout;
      TextView llUserBlacklistedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUserBlacklistedLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageButton setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_addDays;
      AppCompatTextView tvAddDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDays == null) {
        break missingId;
      }

      id = R.id.tv_checkDetails;
      TextView tvCheckDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetails == null) {
        break missingId;
      }

      id = R.id.tv_expertLabel;
      TextView tvExpertLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertLabel == null) {
        break missingId;
      }

      id = R.id.tv_fansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_planCount;
      TextView tvPlanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCount == null) {
        break missingId;
      }

      id = R.id.tv_revenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tv_revenueDetails;
      TextView tvRevenueDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueDetails == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded. The cast throws ClassCastException
      // if the view given to bind is not a RelativeLayout.
      return new FragmentMineExpertBinding((RelativeLayout) rootView, gridLayout, ivHead,
          llAboutLayout, llCoin, llCollectLayout, llCustomerServiceLayout, llFansLayout,
          llFollowLayout, llInviteLayout, llMessageLayout, llOrderLayout, llPlanLayout,
          llRevenueLayout, llUserBlacklistedLayout, setting, tvAddDays, tvCheckDetails, tvExpertLabel,
          tvFansCount, tvName, tvOrderCount, tvPlanCount, tvRevenue, tvRevenueDetails);
    }
    // getResourceName turns the stored int ID into its package:type/name form, for example ending
    // in id/tv_name when tv_name was the missing view. It throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object; the message is the fixed
    // prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
