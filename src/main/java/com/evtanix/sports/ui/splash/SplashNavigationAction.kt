/*
 * One-time destinations the splash screen can send: the privacy dialog or the main screen.
 */
package com.evtanix.sports.ui.splash

sealed interface SplashNavigationAction {
    object NavigateToShowPrivacyDialog : SplashNavigationAction
    object NavigateToMain : SplashNavigationAction
}
