/*
 * Binds the activity_search layout into typed fields for the search screen. That screen has a top
 * row with a back button, a text input, an image view, a search text view and a data container,
 * plus an indicator and a ViewPager2. Both inflate overloads funnel into bind, which looks up
 * eight required children in alphabetical id order. bind stops with NullPointerException at the
 * first missing id and otherwise casts the root to LinearLayoutCompat and builds the binding. The
 * object holds only these references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.common.view.NoEmojiEditText;
import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** ActivitySearchBinding —— 对应 `R.layout.activity_search` 的视图绑定类。
 *  包含返回按钮、输入框（NoEmojiEditText）、MagicIndicator 与 ViewPager2。
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The root stays private and is exposed through getRoot, typed as LinearLayoutCompat to match
     * the cast in bind.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageButton back;

    @NonNull
    public final NoEmojiEditText editText;

    @NonNull
    public final MagicIndicator indicator;

    /**
     * ivCloes is bound from R.id.iv_cloes. The generated constant carries the layout id's exact
     * spelling, so a renamed id breaks compilation here rather than at runtime.
     */
    @NonNull
    public final AppCompatImageView ivCloes;

    @NonNull
    public final LinearLayoutCompat layoutData;

    @NonNull
    public final TextView search;

    @NonNull
    public final LinearLayoutCompat topGroup;

    /**
     * viewPage is the pager that the indicator above it is expected to follow. Both are required,
     * so the layout cannot drop either one.
     */
    @NonNull
    public final ViewPager2 viewPage;

    private ActivitySearchBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageButton back,
            @NonNull NoEmojiEditText editText,
            @NonNull MagicIndicator indicator,
            @NonNull AppCompatImageView ivCloes,
            @NonNull LinearLayoutCompat layoutData,
            @NonNull TextView search,
            @NonNull LinearLayoutCompat topGroup,
            @NonNull ViewPager2 viewPage
    ) {
        this.rootView = rootView;
        this.back = back;
        this.editText = editText;
        this.indicator = indicator;
        this.ivCloes = ivCloes;
        this.layoutData = layoutData;
        this.search = search;
        this.topGroup = topGroup;
        this.viewPage = viewPage;
    }

    /** 获取根布局。 */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, giving a root that has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent stays false in this call so that the layout's root, not parent, is
        // returned and passed to bind. parent still determines the root's layout params.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent. With a null parent, addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // A single id variable is reused so that each exception message names the lookup that just
        // failed.
        int id;

        // back：返回
        id = R.id.back;
        AppCompatImageButton back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // edit_text：输入框
        id = R.id.edit_text;
        NoEmojiEditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // indicator：标签指示器
        id = R.id.indicator;
        MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
        // Stopping at the first missing view means the later views are never looked up. If
        // indicator and view_page are both absent, only indicator is reported.
        if (indicator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // iv_cloes
        id = R.id.iv_cloes;
        AppCompatImageView ivCloes = ViewBindings.findChildViewById(rootView, id);
        if (ivCloes == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // layout_data
        id = R.id.layout_data;
        LinearLayoutCompat layoutData = ViewBindings.findChildViewById(rootView, id);
        if (layoutData == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // search
        id = R.id.search;
        TextView search = ViewBindings.findChildViewById(rootView, id);
        if (search == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // top_group：顶部容器
        id = R.id.top_group;
        LinearLayoutCompat topGroup = ViewBindings.findChildViewById(rootView, id);
        if (topGroup == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // view_page：分页容器
        id = R.id.view_page;
        ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
        // After this check, all eight children are known to exist, so the constructor receives no
        // nulls.
        if (viewPage == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The cast throws ClassCastException if rootView is not a LinearLayoutCompat. Arguments
        // must stay in the constructor's positional order, because three fields share
        // LinearLayoutCompat-related types and could otherwise be swapped silently.
        return new ActivitySearchBinding(
                (LinearLayoutCompat) rootView,
                back,
                editText,
                indicator,
                ivCloes,
                layoutData,
                search,
                topGroup,
                viewPage
        );
    }
}
