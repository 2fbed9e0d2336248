/*
 * Returns creation extras from the supplied producer. When no producer was passed, it falls back
 * to the activity's default view-model creation extras.
 */
package com.evtanix.sports.ui.paln

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PlanDetailExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras

}
