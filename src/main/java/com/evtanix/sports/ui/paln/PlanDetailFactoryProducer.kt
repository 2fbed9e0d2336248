/*
 * Returns the activity's default ViewModelProvider.Factory. The factory is read from the activity
 * each time this is invoked.
 */
package com.evtanix.sports.ui.paln

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PlanDetailFactoryProducer(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory

}
