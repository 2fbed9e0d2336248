/*
 * Binds the views of activity_coin_detail to typed final fields. Among them are a RecyclerView, a
 * SmartRefreshLayout with a CustomClassicsHeader and a ClassicsFooter, and several title views. An
 * inflate overload builds the view tree and passes its root to bind. bind resolves each id in a
 * fixed order and throws at the first one not found. Every field is final and set once in the
 * private constructor, so a returned instance refers only to views inside the tree it was bound
 * from.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zennelia.base.widget.TitleBar;

import com.evtanix.sports.R;
import com.evtanix.sports.customview.CustomClassicsHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_coin_detail under a LinearLayoutCompat root, including the
 * SmartRefreshLayout with its header and footer. All eight views are required.
 */
public final class ActivityCoinDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TitleBar bar;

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
     * The parameter order must match the single call in bind. The root and selectTime are both
     * LinearLayoutCompat, so exchanging them would compile but misbind.
     */
    private ActivityCoinDetailBinding(@NonNull LinearLayoutCompat rootView,
                                      @NonNull TitleBar bar,
                                      @NonNull RecyclerView recyclerView,
                                      @NonNull ClassicsFooter refreshFooter,
                                      @NonNull CustomClassicsHeader refreshHeader,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull LinearLayoutCompat selectTime,
                                      @NonNull ConstraintLayout titleGroup,
                                      @NonNull TextView tvTitleTime) {
        this.rootView = rootView;
        this.bar = bar;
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
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The root is never attached by the inflater itself. When attachToParent is true, it is
        // added to parent below, which then must not be null.
        View root = inflater.inflate(R.layout.activity_coin_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoinDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, and id is updated before each one so the failure path can
        // report which view was absent.
        missingId:
        {
            id = R.id.bar;
            TitleBar bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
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
            // findChildViewById is generic, so the declared type here decides the cast. A view of
            // another class under refresh_header would throw ClassCastException on this line
            // rather than report a missing id.
            CustomClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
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

            // Reached only after all eight lookups return non-null. The cast then requires the
            // root itself to be a LinearLayoutCompat.
            return new ActivityCoinDetailBinding((LinearLayoutCompat) rootView, bar, recyclerView,
                refreshFooter, refreshHeader, refreshLayout, selectTime, titleGroup, tvTitleTime);
        }
        // If recycler_view is missing, bind stops right after bar. The message then names the
        // recycler_view resource, and the refresh views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
