// Part of the XPopup stand-in (com.lxj.xpopup) written for this project; not the library's source.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

/** The options an XPopup.Builder collects for one popup. */
public class PopupInfo {
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean autoOpenSoftInput = false;
    public boolean isViewMode = false;
    public boolean enableDrag = true;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean hasNavigationBar = true;
    public boolean autoDismiss = true;
    public boolean isCenterHorizontal = false;
    public int offsetX = 0;
    public View atView;
    public PopupAnimation popupAnimation;
}
