/*
 * Returns the activity's view model store, so view models created through it live as long as the
 * activity's store.
 */
package com.evtanix.sports.ui.main.match

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class LeagueFiltrateViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
