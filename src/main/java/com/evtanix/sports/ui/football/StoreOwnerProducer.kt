/*
 * Casts each produced value to ViewModelStoreOwner, throwing ClassCastException when it isn't one.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.ViewModelStoreOwner

fun storeOwnerProducer(producer: () -> Any): () -> ViewModelStoreOwner = { producer() as ViewModelStoreOwner }
