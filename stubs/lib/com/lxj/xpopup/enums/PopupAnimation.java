// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup), written for this project from the way its
// code calls the library; not the library's source.
package com.lxj.xpopup.enums;

/**
 * Show / dismiss animation of a popup. This stand-in shows and removes popups at once, so the
 * only kind is NoAnimation (null means the same).
 */
public enum PopupAnimation {
    NoAnimation
}
