package com.evtanix.sports.https.viewmodel

import com.evtanix.sports.https.bean.B64Basketball
import com.evtanix.sports.https.bean.BasketballMatchListEncryptionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun decryptBasketballMatchList(
    bean: BasketballMatchListEncryptionBean?,
    model: HomeBasketballViewModel
) {
    // A null bean or ys does not end early: eCode and the update still run.
    val oCode = bean?.ys ?: ""
    // Decode off the main thread, then hand the result to the UI
    val list = B64Basketball.eCode(oCode)
    // The update waits here on the main dispatcher, so this call returns only after the list has
    // been applied.
    withContext(Dispatchers.Main) {
        model.updateMatchList(list)
    }
}
