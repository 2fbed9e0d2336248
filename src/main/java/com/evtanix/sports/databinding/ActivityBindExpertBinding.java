/*
 * Binds the five views of the activity_bind_expert layout to typed final fields, so callers reach
 * them without their own lookups. The root of that layout is a LinearLayout. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each child by id and either
 * returns a complete instance or throws, so no instance ever holds a null view. The binding keeps
 * no state beyond these references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;

/**
 * All fields are assigned once in the private constructor, so bind is the only way to obtain an
 * instance.
 */
public final class ActivityBindExpertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar bar;

    @NonNull
    public final AppCompatEditText etExpertId;

    @NonNull
    public final LinearLayoutCompat llExpertNameLayout;

    @NonNull
    public final TextView tvBind;

    @NonNull
    public final TextView tvExpertName;

    private ActivityBindExpertBinding(@NonNull LinearLayout rootView, @NonNull TitleBar bar,
                                      @NonNull AppCompatEditText etExpertId,
                                      @NonNull LinearLayoutCompat llExpertNameLayout,
                                      @NonNull TextView tvBind, @NonNull TextView tvExpertName) {
        this.rootView = rootView;
        this.bar = bar;
        this.etExpertId = etExpertId;
        this.llExpertNameLayout = llExpertNameLayout;
        this.tvBind = tvBind;
        this.tvExpertName = tvExpertName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindExpertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindExpertBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent only supplies layout params,
        // and attaching is done by hand below. Passing true for attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_bind_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindExpertBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The first view not found leaves this block with id still naming it, so the views after
        // it are never searched.
        missingId:
        {
            id = R.id.bar;
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.et_expertId;
            AppCompatEditText etExpertId = ViewBindings.findChildViewById(rootView, id);
            if (etExpertId == null) {
                break missingId;
            }

            id = R.id.ll_expertNameLayout;
            LinearLayoutCompat llExpertNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (llExpertNameLayout == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            TextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tv_expertName;
            TextView tvExpertName = ViewBindings.findChildViewById(rootView, id);
            if (tvExpertName == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityBindExpertBinding((LinearLayout) rootView, bar, etExpertId,
                    llExpertNameLayout, tvBind, tvExpertName);
        }
        // If bar is found but et_expertId is not, id holds R.id.et_expertId and getResourceName
        // turns it into a package:id/et_expertId name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
