// Stand-in for XPopup's XPopup builder (com.lxj.xpopup), written for this project from the way its
// code calls the library; not the library's source.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {
    private XPopup() {
    }

    /**
     * Collects a popup's options; asCustom hands them to the popup view, which show() then puts
     * over the activity.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        /** The popup itself is made with its own context (it must belong to an activity). */
        public Builder(Context context) {
        }

        /** Destroy the popup when it is dismissed (its content is built again on the next show). */
        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            popupInfo.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            popupInfo.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Focus the popup's first text field and open the soft keyboard on show. */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** The popup lives in the activity's own window (this stand-in always does so). */
        public Builder isViewMode(boolean isViewMode) {
            popupInfo.isViewMode = isViewMode;
            return this;
        }

        /** Kept for the popup; this stand-in has no drag-to-dismiss. */
        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        /** The view an attached popup is placed next to. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /** Dim the activity behind the popup. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder shadowBgColor(int shadowBgColor) {
            popupInfo.shadowBgColor = shadowBgColor;
            return this;
        }

        /** Horizontal shift, in pixels, of an attached popup. */
        public Builder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        /** Centre an attached popup on its view. */
        public Builder isCenterHorizontal(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        /** Kept for the popup; the popup always sits inside the activity's content. */
        public Builder hasNavigationBar(boolean hasNavigationBar) {
            popupInfo.hasNavigationBar = hasNavigationBar;
            return this;
        }

        /** Kept for the popup; the popup only closes on dismiss() and the rules above. */
        public Builder autoDismiss(boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupInfo(popupInfo);
            return popupView;
        }
    }
}
