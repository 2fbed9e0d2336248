/*
 * Picks the splash destination once, at construction, from SpManger.isFirstEnter and hands it to
 * the UI as a one-shot event through a channel.
 */
package com.evtanix.sports.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evtanix.sports.manger.SpManger

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor() : ViewModel() {

    /**
     * CONFLATED keeps only the latest action, so send never suspends, and an action sent before
     * the UI starts collecting is held until it does.
     */
    private val _navigationActions = Channel<SplashNavigationAction>(Channel.CONFLATED)
    /**
     * receiveAsFlow delivers each action to only one collector.
     */
    val navigationActions: Flow<SplashNavigationAction>
        get() = _navigationActions.receiveAsFlow()

    init {
        viewModelScope.launch {
            val isFirstEnter = SpManger.isFirstEnter()
            val action = if (isFirstEnter) {
                SplashNavigationAction.NavigateToShowPrivacyDialog
            } else {
                SplashNavigationAction.NavigateToMain
            }
            _navigationActions.send(action)
        }
    }
}
