/*
 * Entry points for skeleton loading screens: a RecyclerView gets this package's builder, and any
 * other view gets the library's ViewSkeletonScreen builder.
 */
package com.evtanix.sports.customview.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.ViewSkeletonScreen;

public class Skeleton {
    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView view){
        return new RecyclerViewSkeletonScreen.Builder(view);
    }

    public static ViewSkeletonScreen.Builder bind(View view){
        return new ViewSkeletonScreen.Builder(view);
    }
}
