// Stand-in for SmartShow's SmartToast (com.coder.vincent.smart_toast), written for this project from
// the way its code calls the library; not the library's source.
package com.coder.vincent.smart_toast;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts over android.widget.Toast: SmartToast.classic() [.config()...commit()] then one of the
 * show calls. One toast at a time: a new one replaces the one showing.
 */
public final class SmartToast {
    private static final long SHORT_MS = 2000L;
    private static final long LONG_MS = 3500L;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Toast sToast;
    private static long sShowingUntil;

    private SmartToast() {
    }

    public static ClassicToast classic() {
        return new ClassicToast();
    }

    /** Whether a toast shown here is still on screen. */
    public static boolean isShowing() {
        return sToast != null && SystemClock.uptimeMillis() < sShowingUntil;
    }

    public static void dismiss() {
        runOnMain(() -> {
            if (sToast != null) {
                sToast.cancel();
                sToast = null;
            }
            sShowingUntil = 0;
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** A toast with an optional icon before the message, in a rounded box. */
    public static final class ClassicToast {
        private int mIconResource;
        private int mBackgroundColor = 0xE6333333;
        private int mMessageColor = 0xFFFFFFFF;
        private float mMessageSize = 14f;
        private boolean mMessageBold;

        ClassicToast() {
        }

        public Config config() {
            return new Config(this);
        }

        public void showInCenter(CharSequence message) {
            show(message, Gravity.CENTER, 0f, 0f, false);
        }

        /** Shows at gravity, moved by xOffset / yOffset pixels. */
        public void showAtLocation(CharSequence message, int gravity, float xOffset, float yOffset) {
            show(message, gravity, xOffset, yOffset, false);
        }

        public void showLongAtLocation(CharSequence message, int gravity, float xOffset, float yOffset) {
            show(message, gravity, xOffset, yOffset, true);
        }

        private void show(CharSequence message, int gravity, float xOffset, float yOffset, boolean longDuration) {
            runOnMain(() -> {
                Context context = Utils.getApp();
                if (sToast != null) {
                    sToast.cancel();
                }
                Toast toast = new Toast(context);
                toast.setView(createView(context, message));
                toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.setGravity(gravity, Math.round(xOffset), Math.round(yOffset));
                sToast = toast;
                sShowingUntil = SystemClock.uptimeMillis() + (longDuration ? LONG_MS : SHORT_MS);
                toast.show();
            });
        }

        private LinearLayout createView(Context context, CharSequence message) {
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.HORIZONTAL);
            box.setGravity(Gravity.CENTER_VERTICAL);
            int padH = Math.round(16 * density);
            int padV = Math.round(10 * density);
            box.setPadding(padH, padV, padH, padV);
            GradientDrawable background = new GradientDrawable();
            background.setColor(mBackgroundColor);
            background.setCornerRadius(8 * density);
            box.setBackground(background);
            if (mIconResource != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(mIconResource);
                int size = Math.round(20 * density);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.setMarginEnd(Math.round(8 * density));
                box.addView(icon, lp);
            }
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(mMessageColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMessageSize);
            text.setTypeface(mMessageBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            box.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return box;
        }
    }

    /** Look of a ClassicToast; commit() gives the toast back. */
    public static final class Config {
        private final ClassicToast mToast;

        Config(ClassicToast toast) {
            mToast = toast;
        }

        public Config iconResource(int iconResource) {
            mToast.mIconResource = iconResource;
            return this;
        }

        public Config backgroundColor(int backgroundColor) {
            mToast.mBackgroundColor = backgroundColor;
            return this;
        }

        /** Message colour, size in sp and weight. */
        public Config messageStyle(int color, float sizeSp, boolean bold) {
            mToast.mMessageColor = color;
            mToast.mMessageSize = sizeSp;
            mToast.mMessageBold = bold;
            return this;
        }

        public ClassicToast commit() {
            return mToast;
        }
    }
}
