/*
 * Exposes the root and 23 public view fields of the activity_phone_code_login layout, among them
 * two edit texts, an InputFrameView and a DiyStyleTextView. inflate creates the view tree and
 * forwards its root to bind. bind fills 22 of the fields with id lookups in declaration order and
 * takes constraintLogin directly from the root. Construction happens only after every lookup
 * succeeds; the first missing id ends the search and is reported by name in a
 * NullPointerException. No field is reassigned after construction, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.DiyStyleTextView;
import com.evtanix.sports.view.InputFrameView;

public final class ActivityPhoneCodeLoginBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayoutCompat checkboxGroup;

  /**
   * This aliases the root rather than holding a child. Because only bind calls the constructor and
   * it passes the root here, getRoot() and constraintLogin are the same object for every binding.
   */
  @NonNull
  public final ConstraintLayout constraintLogin;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final AppCompatImageView inputBack;

  @NonNull
  public final TextView inputPhoneCodePhone;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutGetPhoneCode;

  @NonNull
  public final ConstraintLayout layoutInputPhoneCode;

  /**
   * The lookup result is assigned to the declared type, so a view of another class under the
   * phone_code id fails with ClassCastException rather than breaking out.
   */
  @NonNull
  public final InputFrameView phoneCode;

  @NonNull
  public final LinearLayoutCompat phoneGroup;

  @NonNull
  public final DiyStyleTextView remind;

  @NonNull
  public final RelativeLayout rlVerifyCodeLayout;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final TextView tvYs;

  /**
   * Receives views that bind has already resolved and checked for null. Since the constructor is
   * private and only bind calls it, none of the fields ever holds null.
   */
  private ActivityPhoneCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull CheckBox checkbox,
      @NonNull LinearLayoutCompat checkboxGroup, @NonNull ConstraintLayout constraintLogin,
      @NonNull AppCompatEditText etPhone, @NonNull AppCompatEditText etVerifyCode,
      @NonNull TextView getPhoneCode, @NonNull AppCompatImageView inputBack,
      @NonNull TextView inputPhoneCodePhone, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout layoutGetPhoneCode,
      @NonNull ConstraintLayout layoutInputPhoneCode, @NonNull InputFrameView phoneCode,
      @NonNull LinearLayoutCompat phoneGroup, @NonNull DiyStyleTextView remind,
      @NonNull RelativeLayout rlVerifyCodeLayout, @NonNull TextView tvLogin,
      @NonNull TextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvTimeHint,
      @NonNull TextView tvWrite, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.back = back;
    this.checkbox = checkbox;
    this.checkboxGroup = checkboxGroup;
    this.constraintLogin = constraintLogin;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.getPhoneCode = getPhoneCode;
    this.inputBack = inputBack;
    this.inputPhoneCodePhone = inputPhoneCodePhone;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.layoutGetPhoneCode = layoutGetPhoneCode;
    this.layoutInputPhoneCode = layoutInputPhoneCode;
    this.phoneCode = phoneCode;
    this.phoneGroup = phoneGroup;
    this.remind = remind;
    this.rlVerifyCodeLayout = rlVerifyCodeLayout;
    this.tvLogin = tvLogin;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.tvWrite = tvWrite;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself. When
    // attachToParent is true the root is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_phone_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // With the lookups in this order, a layout missing both et_phone and tv_ys reports et_phone,
    // and tv_ys is never searched.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_group;
      LinearLayoutCompat checkboxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGroup == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so this step can never break out. The
      // cast throws ClassCastException if the root is not a ConstraintLayout. Because the cast
      // comes after three lookups, a missing back, checkbox or checkbox_group view is reported
      // before a wrong root type.
      ConstraintLayout constraintLogin = (ConstraintLayout) rootView;

      id = R.id.et_phone;
      AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verifyCode;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.input_back;
      AppCompatImageView inputBack = ViewBindings.findChildViewById(rootView, id);
      if (inputBack == null) {
        break missingId;
      }

      id = R.id.input_phone_code_phone;
      TextView inputPhoneCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneCodePhone == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_get_phone_code;
      ConstraintLayout layoutGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetPhoneCode == null) {
        break missingId;
      }

      id = R.id.layout_input_phone_code;
      ConstraintLayout layoutInputPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPhoneCode == null) {
        break missingId;
      }

      id = R.id.phone_code;
      InputFrameView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.phone_group;
      LinearLayoutCompat phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.remind;
      DiyStyleTextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.rl_verifyCodeLayout;
      RelativeLayout rlVerifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvWrite == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The root cast repeats the one made for
      // constraintLogin, so the first argument and constraintLogin are the same object.
      return new ActivityPhoneCodeLoginBinding((ConstraintLayout) rootView, back, checkbox,
          checkboxGroup, constraintLogin, etPhone, etVerifyCode, getPhoneCode, inputBack,
          inputPhoneCodePhone, ivBg, ivLogo, layoutGetPhoneCode, layoutInputPhoneCode, phoneCode,
          phoneGroup, remind, rlVerifyCodeLayout, tvLogin, tvReply, tvTime, tvTimeHint, tvWrite,
          tvYs);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns that id
    // into the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
