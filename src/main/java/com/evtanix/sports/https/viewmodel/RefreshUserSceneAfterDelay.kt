/*
 * Waits three seconds, then asks the given LoginViewModel to fetch the user scene again with the
 * same arguments.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.base.GlobalLoadingViewModel

import kotlinx.coroutines.delay

suspend fun getUserSceneAgain(
    viewModel: LoginViewModel,
    clientId: String,
    scene: String,
    globalLoadingViewModel: GlobalLoadingViewModel?
) {
    delay(3000)
    viewModel.getUserScene(clientId, scene, globalLoadingViewModel)
}
