/*
 * Hands out the activity's default ViewModel factory as a function, reading it from the activity
 * on each call.
 */
package com.evtanix.sports.ui.basketball

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
