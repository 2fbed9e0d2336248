// Stand-in for TUIKit's confirm dialog com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog,
// written for this project from its call sites (builder().setCancelable().setCancelOutside()
// .setTitle().setDialogWidth().setPositiveButton().setNegativeButton().show()), shown as a platform
// AlertDialog.
package com.tencent.qcloud.tuikit.timcommon.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Collects the settings and builds a platform AlertDialog only in show(); builder() does nothing
 * in this stub and just returns this, whereas TUIKit's builder() creates its own dialog view. A
 * button click runs its listener and then always dismisses the dialog. A width above 0 is taken as
 * that fraction of the system display's width.
 */
public class TUIKitDialog {

    private final Context context;
    private boolean cancelable = true;
    private boolean cancelOutside = true;
    private CharSequence title;
    private float dialogWidth;
    private CharSequence positiveText;
    private View.OnClickListener positiveListener;
    private CharSequence negativeText;
    private View.OnClickListener negativeListener;

    public TUIKitDialog(Context context) {
        this.context = context;
    }

    public TUIKitDialog builder() {
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public TUIKitDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /** Width as a fraction of the screen width (0 keeps the platform's width). */
    public TUIKitDialog setDialogWidth(float dialogWidth) {
        this.dialogWidth = dialogWidth;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setCancelable(cancelable);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();
        if (positiveText != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dialog.dismiss();
            });
        }
        if (negativeText != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                dialog.dismiss();
            });
        }
        Window window = dialog.getWindow();
        if (window != null && dialogWidth > 0) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * dialogWidth);
            window.setAttributes(params);
        }
    }
}
