/*
 * Supplies view-model creation extras: the optional producer's non-null result, or else the
 * activity's default extras, which also covers the case where no producer is given.
 */
package com.evtanix.sports.ui.football

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FootballMatchDetailViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        return result ?: activity.defaultViewModelCreationExtras
    }
}
