/*
 * Binds the views of activity_error, under a ConstraintLayout root, to typed final fields. They
 * are an image, a TitleBar, a Guideline, two TextViews and the root once more as main. The inflate
 * overloads create the tree and call bind, which looks up each child id and throws at the first
 * one that is absent.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;

/**
 * 错误提示界面
 */
public final class ActivityErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final TitleBar bar;

    @NonNull
    public final Guideline guideline;

    /**
     * Refers to the same object as rootView, because bind fills it from the root instead of by a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView retry;

    @NonNull
    public final TextView textView;

    private ActivityErrorBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView appCompatImageView,
                                 @NonNull TitleBar bar, @NonNull Guideline guideline,
                                 @NonNull ConstraintLayout main, @NonNull TextView retry,
                                 @NonNull TextView textView) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.bar = bar;
        this.guideline = guideline;
        this.main = main;
        this.retry = retry;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root carries no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params. Adding the root happens below when
        // attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // On a missing view, control breaks out with id naming it; views after it in this sequence
        // are not searched.
        missingId:
        {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.bar;
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.guideline;
            // A Guideline is a view with an id, so it is required like the others even though it
            // draws nothing.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // findChildViewById looks only below the root, so the root's own id could not be found
            // that way; the cast supplies main directly. This step can fail only with
            // ClassCastException, never with a missing id.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.retry;
            TextView retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // rootView is cast again here, so main and the root field end up as one object.
            return new ActivityErrorBinding((ConstraintLayout) rootView, appCompatImageView, bar,
                    guideline, main, retry, textView);
        }
        // If appCompatImageView is found but bar is not, id still holds R.id.bar and the exception
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
