/*
 * Fetches the match list for one classify type and exposes it as a state flow. The fetch starts as
 * soon as the view model is built, and each later call to getFootballMathFocusList replaces the
 * flow's value with a success or failure entity.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.response.FocusNewMathList
import com.evtanix.sports.useCase.GetTodayFocusMathListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeClassifyViewModel @Inject constructor(
    private val getTodayFocusMathListUseCase: GetTodayFocusMathListUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Falls back to 1 when the saved state has no match_classify_type entry.
     */
    internal val matchClassify = savedStateHandle.get<Int>("match_classify_type") ?: 1

    /**
     * Null means no result has arrived yet. It is declared above init because the coroutine
     * launched from init writes to it.
     */
    private val _matchList = MutableStateFlow<ApiResultEntity<FocusNewMathList>?>(null)

    init {
        getFootballMathFocusList()
    }

    internal val matchList: StateFlow<ApiResultEntity<FocusNewMathList>?> = _matchList

    fun getFootballMathFocusList() {
        viewModelScope.launch {
            // The use case result is unwrapped with successOr, with a default response given as
            // the alternative, so result.success picks which entity is emitted.
            val result = getTodayFocusMathListUseCase(matchClassify).successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (result.success) {
                _matchList.value = ApiResultEntity(data = result.data, isSuccess = true)
            } else {
                _matchList.value = ApiResultEntity(data = null, isSuccess = false)
            }
        }
    }
}
