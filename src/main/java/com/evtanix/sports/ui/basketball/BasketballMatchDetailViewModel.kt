/*
 * Loads one basketball match's detail for the id in saved state and exposes it, plus its up data,
 * as state flows, and lets the user collect or uncollect the match. The init block fetches the
 * detail and registers on EventBus, and onCleared unregisters. EventBus events either replace the
 * up data or trigger a full reload. A successful collect updates the held detail and reports the
 * change through a one-slot action channel.
 */
package com.evtanix.sports.ui.basketball

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.even.BasketballUpDataEvent
import com.evtanix.sports.even.MatchRefreshEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.BasketballMatchDetail
import com.evtanix.sports.response.MatchUpData
import com.evtanix.sports.useCase.GetBasketballMatchDetailUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BasketballMatchDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getBasketballMatchDetailUseCase: GetBasketballMatchDetailUseCase,
    private val matchCollectUseCase: MatchCollectUseCase,
) : BaseViewModel() {
    /**
     * Falls back to -1 when the argument is absent, and that value is still passed to both use
     * cases.
     */
    internal val matchId: Int = savedStateHandle.get<Int>("match_id") ?: -1
    /**
     * Null means nothing has loaded yet; a failed load stores an entity with null data and false.
     */
    private val _match = MutableStateFlow<ApiResultEntity<BasketballMatchDetail?>?>(null)
    internal val match: StateFlow<ApiResultEntity<BasketballMatchDetail?>?> get() = _match

    private val _matchUpData = MutableStateFlow<MatchUpData?>(null)
    internal val matchUpData: StateFlow<MatchUpData?> get() = _matchUpData

    /**
     * CONFLATED keeps only the latest unconsumed action, so two quick collect results leave just
     * the second.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action> get() = _navigationActions.receiveAsFlow()

    init {
        getDetail()
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    interface Action {
        data class CollectRefresh(val type: Int) : Action
    }

    fun getDetail() {
        viewModelScope.launch {
            val res = getBasketballMatchDetailUseCase(matchId)
                .successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (res.success) {
                _match.value = ApiResultEntity(res.data, true)
                // Seeds the up data from the detail; later BasketballUpDataEvent items overwrite
                // it.
                _matchUpData.value = res.data?.up_data
            } else {
                _match.value = ApiResultEntity(null, false)
                ToastManger.show(res.message)
            }
        }
    }


    fun matchCollect(type: Int) {
        showLoadingDialog(if (type == 1) "收藏中" else "取消收藏中")
        viewModelScope.launch {
            // The Triple is (matchId, 2, type); type 1 shows the collecting dialog, and any other
            // value shows the cancel dialog.
            val result =
                matchCollectUseCase(Triple(matchId, 2, type)).successOr(
                    BaseJsonResponse(
                        500,
                        "收藏失败"
                    )
                )
            // Dismissed before branching, so the dialog closes on both success and failure.
            dismissLoadingDialog()
            if (result.success) {
                // Mutates the held detail in place, so match collectors get no new emission; the
                // CollectRefresh action carries the change instead.
                _match.value?.data?.is_collect = type
                _navigationActions.send(Action.CollectRefresh(type))
            } else {
                ToastManger.show(result.message)
            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasketballUpData(event: BasketballUpDataEvent) {
        viewModelScope.launch {
            if(event.upDatas.isEmpty()){
                return@launch
            }
            for (item in event.upDatas) {
                // The first item whose match_id equals matchId wins; for example, with matchId 7
                // and items for 5 and 7, the item for 7 is stored and the loop stops.
                if(item.match_id != null && item.match_id == matchId){
                    _matchUpData.value = item
                    return@launch
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchRefresh(event: MatchRefreshEvent) {
        // Every refresh event reloads the detail, whichever match it concerns.
        getDetail()
    }
}
