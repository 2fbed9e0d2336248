// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), written for this project from the way
// its code calls the library; not the library's source.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * A popup drawn over its activity: show() adds this full-screen layer (dimmed unless
 * hasShadowBg(false)) to the activity's decor view with the layout of getImplLayoutId() in it,
 * calling onCreate() the first time and onShow() each time; dismiss() takes it away and calls
 * onDismiss(). A tap outside the content or the back key dismiss it when the builder allows.
 * The popup is a LifecycleOwner: CREATED once built, RESUMED while shown, back to CREATED when
 * dismissed and DESTROYED when dismissed with isDestroyOnDismiss or when its activity is
 * destroyed (a destroyed popup is built anew by the next show()).
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private PopupInfo mPopupInfo;
    private LifecycleRegistry mLifecycle;
    private final FrameLayout mContainer;
    private View mPopupImplView;
    private boolean mCreated;
    private boolean mShowing;
    private boolean mDestroyed;
    private boolean mTouchStartedOutside;
    private OnBackPressedCallback mBackCallback;
    private LifecycleOwner mHostOwner;
    private final LifecycleEventObserver mHostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        mLifecycle = new LifecycleRegistry(this);
        mContainer = createContainer(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        ViewTreeLifecycleOwner.set(this, this);
    }

    /** The frame the popup layout goes in; subclasses give it its place on screen. */
    FrameLayout createContainer(Context context) {
        return new FrameLayout(context);
    }

    /** Layout params of the content frame inside the full-screen layer. */
    abstract FrameLayout.LayoutParams containerLayoutParams();

    /** The popup's layout resource. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the layout is inflated, before the first onShow (again after a destroy). */
    protected void onCreate() {
    }

    /** Called each time the popup has been put on screen. */
    protected void onShow() {
    }

    /** Called each time the popup has been taken off screen. */
    protected void onDismiss() {
    }

    /** The inflated getImplLayoutId() layout (null before the first show). */
    public View getPopupImplView() {
        return mPopupImplView;
    }

    /** The frame holding the popup layout. */
    public FrameLayout getPopupContentView() {
        return mContainer;
    }

    public PopupInfo getPopupInfo() {
        if (mPopupInfo == null) {
            mPopupInfo = new PopupInfo();
        }
        return mPopupInfo;
    }

    public void setPopupInfo(PopupInfo popupInfo) {
        mPopupInfo = popupInfo;
    }

    /** The activity the popup belongs to (from its context), or null. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public boolean isShow() {
        return mShowing;
    }

    public boolean isDismiss() {
        return !mShowing;
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        PopupInfo info = getPopupInfo();
        if (mDestroyed) {
            mLifecycle = new LifecycleRegistry(this);
            mDestroyed = false;
        }
        if (!mCreated) {
            mContainer.removeAllViews();
            if (mContainer.getParent() != this) {
                addView(mContainer, containerLayoutParams());
            }
            int layoutId = getImplLayoutId();
            mPopupImplView = layoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(layoutId, mContainer, false)
                    : new View(getContext());
            mContainer.addView(mPopupImplView);
            mCreated = true;
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        setBackgroundColor(info.hasShadowBg ? info.shadowBgColor : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mShowing = true;
        watchHost(activity);
        if (activity instanceof ComponentActivity) {
            mBackCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (getPopupInfo().dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(mBackCallback);
        }
        requestFocus();
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (info.autoOpenSoftInput) {
            openSoftInput();
        }
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        if (mBackCallback != null) {
            mBackCallback.remove();
            mBackCallback = null;
        }
        View focus = findFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (getPopupInfo().isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Ends the popup's lifecycle; the next show() builds it again. */
    public void destroy() {
        if (mShowing || mDestroyed) {
            return;
        }
        unwatchHost();
        if (mCreated) {
            mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mContainer.removeAllViews();
        mCreated = false;
        mDestroyed = true;
    }

    private void watchHost(Activity activity) {
        if (activity instanceof LifecycleOwner && mHostOwner != activity) {
            unwatchHost();
            mHostOwner = (LifecycleOwner) activity;
            mHostOwner.getLifecycle().addObserver(mHostObserver);
        }
    }

    private void unwatchHost() {
        if (mHostOwner != null) {
            mHostOwner.getLifecycle().removeObserver(mHostObserver);
            mHostOwner = null;
        }
    }

    private void openSoftInput() {
        final EditText editText = findEditText(mContainer);
        if (editText == null) {
            return;
        }
        editText.post(() -> {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartedOutside = isOutsideContent(event);
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchStartedOutside && isOutsideContent(event) && getPopupInfo().dismissOnTouchOutside) {
                    dismiss();
                }
                mTouchStartedOutside = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchStartedOutside = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isOutsideContent(MotionEvent event) {
        Rect rect = new Rect();
        mContainer.getHitRect(rect);
        return !rect.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mBackCallback == null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && getPopupInfo().dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
