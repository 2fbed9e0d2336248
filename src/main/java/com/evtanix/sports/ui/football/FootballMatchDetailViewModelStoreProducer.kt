/*
 * Returns the activity's own view-model store, so the created view models are scoped to that
 * activity.
 */
package com.evtanix.sports.ui.football

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FootballMatchDetailViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
