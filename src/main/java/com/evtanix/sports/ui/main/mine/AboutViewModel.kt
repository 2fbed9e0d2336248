/*
 * Loads an app-update record and a config record when the view model is created, each in its own
 * coroutine on viewModelScope. The update is exposed to observers as a read-only StateFlow, while
 * the config goes into a plain property that stays null until its request succeeds.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.response.AppUpdate
import com.evtanix.sports.response.Config
import com.evtanix.sports.useCase.AppUpdateUseCase
import com.evtanix.sports.useCase.GetConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AboutViewModel @Inject constructor(
    private val appUpdateUseCase: AppUpdateUseCase,
    private val getConfigUseCase: GetConfigUseCase
) : BaseViewModel() {

    private val _appUpdate = MutableStateFlow<AppUpdate?>(null)
    internal val appUpdate: StateFlow<AppUpdate?>
        get() = _appUpdate

    internal var config: Config? = null

    /**
     * Both requests start at construction and run independently, so appUpdate and config may be
     * filled in either order.
     */
    init {
        checkAppUpdate()
        getConfig()
    }

    fun checkAppUpdate() {
        viewModelScope.launch {
            val response =
                appUpdateUseCase(Unit).successOr(BaseJsonResponse.defaultResponse("网络错误"))

            // Failures become a default response built with a fixed message; when success is false
            // the flow keeps its previous value, null at first.
            if (response.success) {
                _appUpdate.value = response.data
            }
        }
    }

    fun getConfig() {
        viewModelScope.launch {
            val response =
                getConfigUseCase(Unit).successOr(BaseJsonResponse.defaultResponse("网络错误"))

            if (response.success) {
                // Config is not observable, so readers see null until a getConfig call succeeds.
                this@AboutViewModel.config = response.data
            }
        }
    }
}
