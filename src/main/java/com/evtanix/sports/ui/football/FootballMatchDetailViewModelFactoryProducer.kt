/*
 * Returns the activity's default view-model provider factory on each call, so no custom factory is
 * involved.
 */
package com.evtanix.sports.ui.football

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FootballMatchDetailViewModelFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
