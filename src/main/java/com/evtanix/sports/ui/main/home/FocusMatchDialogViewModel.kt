/*
 * Backs a dialog that lists focus matches for one match classify type and lets the user collect or
 * uncollect a match. The type comes from saved state and is used both as the list query and as the
 * middle value sent with each collect request. The list loads once through refresh in init.
 * matchCollect calls the collect use case. On success it updates is_collect on the first item with
 * that match_id and sends that item's index to the screen; on failure it shows a toast.
 */
package com.evtanix.sports.ui.main.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.FocusMathList
import com.evtanix.sports.useCase.GetFocusMathListUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class FocusMatchDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getFocusMathListUseCase: GetFocusMathListUseCase,
    private val matchCollectUseCase: MatchCollectUseCase,
) : BaseRefreshAndLoadMoreViewModel<Int, FocusMathList>(
    getDataListUseCase = getFocusMathListUseCase,
) {
    sealed interface Action {
        data class AdapterRefreshCollect(val position: Int) : Action
    }

    /**
     * Falls back to 1 when "match_classify_type" is absent from the saved state.
     */
    public override val parameters: Int = savedStateHandle.get<Int>("match_classify_type") ?: 1

    /**
     * Conflated, so only the latest unread index reaches the collector.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    val matchClassifyType: Int
        get() = parameters

    init {
        refresh()
    }

    fun matchCollect(match_id: Int, type: Int) {
        // A match_id of 0 returns before any loading dialog is shown.
        if (match_id == 0) {
            return
        }

        val action = if (type == 1) "收藏" else "取消收藏"

        showLoadingDialog("${action}中")

        viewModelScope.launch {
            val defaultResponse = BaseJsonResponse<Nothing>(
                500,
                "收藏失败"
            )
            // A non-success result becomes the 500 default, so the else branch shows its message.
            val response =
                matchCollectUseCase.invoke(Triple(match_id, parameters, type))
                    .successOr(defaultResponse)

            dismissLoadingDialog()

            if (response.success) {
                // Linear search. If no item has this match_id, no action is sent, and the dialog
                // is already dismissed.
                for (index in dataList.value!!.indices) {
                    val data = dataList.value!![index]
                    if (match_id == data.match_id) {
                        data.is_collect = type
                        _navigationActions.send(Action.AdapterRefreshCollect(index))
                        break
                    }
                }
            } else {
                ToastManger.show(response.message)
            }
        }
    }
}
