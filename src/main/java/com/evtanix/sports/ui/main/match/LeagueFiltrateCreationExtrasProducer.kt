/*
 * Supplies creation extras for view model creation, using the given producer when present and
 * falling back to the activity's default extras when it is null.
 */
package com.evtanix.sports.ui.main.match

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LeagueFiltrateCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
