// Stand-in for Skeleton's ViewSkeletonScreen (com.ethanhua.skeleton), written for this project from
// the way its code calls the library; not the library's source.
package com.ethanhua.skeleton;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a placeholder in place of a view while its content loads: show() puts the placeholder
 * (the builder's layout, or a plain grey block) where the view is, hide() puts the view back.
 */
public class ViewSkeletonScreen {
    private final View mActualView;
    private final int mLayoutId;
    private final int mColor;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mLayoutId = builder.mLayoutId;
        mColor = builder.mColor;
    }

    private void show() {
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        if (parent == null || mSkeletonView != null) {
            return;
        }
        if (mLayoutId != 0) {
            mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mLayoutId, parent, false);
        } else {
            mSkeletonView = new View(mActualView.getContext());
            mSkeletonView.setBackgroundColor(mColor);
        }
        int index = parent.indexOfChild(mActualView);
        mSkeletonView.setId(View.NO_ID);
        parent.removeViewAt(index);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(mSkeletonView);
            parent.removeViewAt(index);
            parent.addView(mActualView, index, mActualView.getLayoutParams());
        }
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mLayoutId;
        private int mColor = Color.parseColor("#FFDDDDDD");

        public Builder(View view) {
            mView = view;
        }

        /** The placeholder's layout. */
        public Builder load(int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        /** Colour of the plain placeholder used when no layout is given. */
        public Builder color(int color) {
            mColor = color;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
