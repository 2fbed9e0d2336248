/*
 * Exposes the views of activity_settting_new as typed, final fields for a settings screen with a
 * toolbar, an avatar, name and phone text, a login text view and two row groups with arrow images.
 * inflate loads the layout and optionally adds it to a parent, then delegates to bind. bind
 * fetches nine required children one by one, throwing NullPointerException with the resource name
 * of the first absent id. It then casts the root to LinearLayout and passes everything to the
 * private constructor. Instances carry no behaviour beyond holding these references.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.common.view.CircleImageView;
import com.evtanix.common.view.CustomToolBar;
import com.evtanix.sports.R;

/** ActivitySetttingNewBinding —— 对应 `R.layout.activity_settting_new` 的视图绑定类。
 *  顶部为 `CustomToolBar` 标题栏。
 */
public final class ActivitySetttingNewBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout. The layout's top element must remain a
     * LinearLayout (or a subclass), or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomToolBar bar;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final TextView login;

    /**
     * logoffNext and next are both AppCompatImageView, and logoutGroup and phoneGroup are both
     * LinearLayout. The constructor call must keep each pair in order, since swapped arguments
     * would still compile.
     */
    @NonNull
    public final AppCompatImageView logoffNext;

    @NonNull
    public final LinearLayout logoutGroup;

    @NonNull
    public final AppCompatImageView next;

    @NonNull
    public final LinearLayout phoneGroup;

    @NonNull
    public final TextView tvName;

    /**
     * tvName, tvPhone and login share the TextView type, so the same positional care applies to
     * them.
     */
    @NonNull
    public final TextView tvPhone;

    private ActivitySetttingNewBinding(
            @NonNull LinearLayout rootView,
            @NonNull CustomToolBar bar,
            @NonNull CircleImageView ivHead,
            @NonNull TextView login,
            @NonNull AppCompatImageView logoffNext,
            @NonNull LinearLayout logoutGroup,
            @NonNull AppCompatImageView next,
            @NonNull LinearLayout phoneGroup,
            @NonNull TextView tvName,
            @NonNull TextView tvPhone
    ) {
        this.rootView = rootView;
        this.bar = bar;
        this.ivHead = ivHead;
        this.login = login;
        this.logoffNext = logoffNext;
        this.logoutGroup = logoutGroup;
        this.next = next;
        this.phoneGroup = phoneGroup;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    /** 返回根视图（LinearLayout）。 */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetttingNewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root receives no layout params from a container, which suits use
        // as an activity's content view.
        return inflate(inflater, null, false);
    }

    /**
     * 使用给定的 inflater 加载布局。
     *
     * @param inflater 用于加载布局的 LayoutInflater
     * @param parent 布局期望挂载的父容器（attachToParent 为 true 时不可为 null）
     * @param attachToParent 是否将 root 直接 add 到 parent
     * @return 该布局对应的 ViewBinding 实例
     */
    @NonNull
    public static ActivitySetttingNewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout resource name is spelled with three t's, as in the class name, and the
        // reference must match the resource file exactly. Passing false here keeps the returned
        // view the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.activity_settting_new, parent, false);
        if (attachToParent) {
            // The add happens after inflation, so the root already has layout params generated for
            // parent when it is attached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 从给定的视图树绑定到 ViewBinding。
     * 要求：视图中存在布局中定义的全部 id。
     *
     * @param rootView 根视图（已经 inflate 的布局根）
     * @return 生成的 ViewBinding
     */
    @NonNull
    public static ActivitySetttingNewBinding bind(@NonNull View rootView) {
        // One id variable is reused so that each failure message reports the lookup that just
        // failed rather than an earlier one.
        int id;

        id = R.id.bar;
        CustomToolBar bar = ViewBindings.findChildViewById(rootView, id);
        if (bar == null) {
            // Throwing at the first gap means later ids are never checked. If both bar and
            // tv_phone are missing, only bar is named.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_head;
        CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
        if (ivHead == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.login;
        TextView login = ViewBindings.findChildViewById(rootView, id);
        if (login == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.logoff_next;
        AppCompatImageView logoffNext = ViewBindings.findChildViewById(rootView, id);
        if (logoffNext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.logout_group;
        LinearLayout logoutGroup = ViewBindings.findChildViewById(rootView, id);
        if (logoutGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.next;
        AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
        if (next == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.phone_group;
        LinearLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
        if (phoneGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_phone;
        TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Arguments follow the constructor's parameter order, so adding a view means inserting it
        // at matching positions in the fields, the constructor and this call.
        return new ActivitySetttingNewBinding(
                (LinearLayout) rootView,
                bar,
                ivHead,
                login,
                logoffNext,
                logoutGroup,
                next,
                phoneGroup,
                tvName,
                tvPhone
        );
    }
}
