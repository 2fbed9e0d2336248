/*
 * Returns the activity's ViewModelStore. The store is read from the activity each time this is
 * invoked.
 */
package com.evtanix.sports.ui.paln

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PlanDetailStoreProducer(private val activity: ComponentActivity) :
    (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}
