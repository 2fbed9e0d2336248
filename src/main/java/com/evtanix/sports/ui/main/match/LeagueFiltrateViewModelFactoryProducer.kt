/*
 * Gives view model lookup the activity's default factory, read each time the producer is invoked.
 */
package com.evtanix.sports.ui.main.match

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class LeagueFiltrateViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
