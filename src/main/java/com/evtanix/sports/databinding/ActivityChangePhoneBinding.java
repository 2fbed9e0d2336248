/*
 * Binds the thirteen views of activity_change_phone, under a ConstraintLayout root, to typed final
 * fields. These include a TitleBar, an AppCompatEditText, a VerifyCodeEditText and a constraint
 * Group. Callers get an instance from an inflate overload, which inflates the layout and calls
 * bind, or from bind on a tree they already hold. bind searches for the ids in a fixed order and
 * stops at the first one that is absent. Any instance it returns therefore has every field set to
 * a view inside that tree.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;
import cn.zennelia.base.widget.VerifyCodeEditText;

import com.evtanix.sports.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar bar;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final TextView getPhoneCode;

    @NonNull
    public final ConstraintLayout layoutGetPhoneCode;

    @NonNull
    public final ConstraintLayout layoutInputPhoneCode;

    @NonNull
    public final VerifyCodeEditText phoneCode;

    @NonNull
    public final LinearLayoutCompat phoneGroup;

    @NonNull
    public final TextView phoneTitle;

    /**
     * A constraint Group is a view with its own id, so it is looked up and required like the
     * others.
     */
    @NonNull
    public final Group timeGroup;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeHint;

    /**
     * The constructor does no checks. Its argument order must match the call at the end of bind:
     * six parameters are TextView and three are ConstraintLayout, so a swap would still compile
     * and bind the wrong view.
     */
    private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar bar,
                                       @NonNull AppCompatEditText etPhone, @NonNull TextView getPhoneCode,
                                       @NonNull ConstraintLayout layoutGetPhoneCode,
                                       @NonNull ConstraintLayout layoutInputPhoneCode,
                                       @NonNull VerifyCodeEditText phoneCode,
                                       @NonNull LinearLayoutCompat phoneGroup,
                                       @NonNull TextView phoneTitle, @NonNull Group timeGroup,
                                       @NonNull TextView tvPhone, @NonNull TextView tvReply,
                                       @NonNull TextView tvTime, @NonNull TextView tvTimeHint) {
        this.rootView = rootView;
        this.bar = bar;
        this.etPhone = etPhone;
        this.getPhoneCode = getPhoneCode;
        this.layoutGetPhoneCode = layoutGetPhoneCode;
        this.layoutInputPhoneCode = layoutInputPhoneCode;
        this.phoneCode = phoneCode;
        this.phoneGroup = phoneGroup;
        this.phoneTitle = phoneTitle;
        this.timeGroup = timeGroup;
        this.tvPhone = tvPhone;
        this.tvReply = tvReply;
        this.tvTime = tvTime;
        this.tvTimeHint = tvTimeHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent, leaving the root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from that
        // parent without adding the root to it. The root is attached next only when asked, and
        // that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup so that, when control leaves this block, it names
        // the view that was missing.
        missingId:
        {
            id = R.id.bar;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. Views nested in the inner ConstraintLayouts are therefore found
            // too.
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.et_phone;
            AppCompatEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // get_phone_code and phone_code are distinct ids: this one is a TextView, the other
            // the VerifyCodeEditText looked up further down.
            id = R.id.get_phone_code;
            TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (getPhoneCode == null) {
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
            VerifyCodeEditText phoneCode = ViewBindings.findChildViewById(rootView, id);
            if (phoneCode == null) {
                break missingId;
            }

            id = R.id.phone_group;
            LinearLayoutCompat phoneGroup = ViewBindings.findChildViewById(rootView, id);
            if (phoneGroup == null) {
                break missingId;
            }

            id = R.id.phone_title;
            TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (phoneTitle == null) {
                break missingId;
            }

            id = R.id.time_group;
            Group timeGroup = ViewBindings.findChildViewById(rootView, id);
            if (timeGroup == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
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

            // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityChangePhoneBinding((ConstraintLayout) rootView, bar, etPhone,
                    getPhoneCode, layoutGetPhoneCode, layoutInputPhoneCode, phoneCode, phoneGroup,
                    phoneTitle, timeGroup, tvPhone, tvReply, tvTime, tvTimeHint);
        }
        // Suppose every view down to tv_reply is found but tv_time is not. Then id holds
        // R.id.tv_time, the message names that resource, and tv_time_hint is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // The label and this local String are both named missingId, which Java allows because
        // labels have their own namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
