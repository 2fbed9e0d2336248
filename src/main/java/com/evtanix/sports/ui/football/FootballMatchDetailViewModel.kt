/*
 * Loads the detail of one football match, chosen by the id in SavedStateHandle, and publishes it
 * through two StateFlows: one for the whole detail result and one for its live score data.
 * getDetail runs once at init and again on every MatchRefreshEvent. onFootballUpData replaces only
 * the score flow. matchCollect sends a collect request, updates the cached detail in place, and
 * reports the outcome through a conflated action channel rather than through the state flow.
 * EventBus registration in init is paired with unregistration in onCleared.
 */
package com.evtanix.sports.ui.football

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.even.FootballUpDataEvent
import com.evtanix.sports.even.MatchRefreshEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.FootballMatchDetail
import com.evtanix.sports.response.MatchUpData
import com.evtanix.sports.useCase.GetFootballMatchDetailUseCase
import com.evtanix.sports.useCase.MatchCollectUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 足球赛事详情页ViewModel
 *
 * @param savedStateHandle SavedStateHandle 对象，包含 match_id、hasAi、hasZhengRong、hasFangAn 参数
 * @param getFootballMatchDetailUseCase 领域层 UseCase 用于获取足球赛事详情数据
 * @param matchCollectUseCase 领域层 UseCase 用于收藏赛事
 */
class FootballMatchDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getFootballMatchDetailUseCase: GetFootballMatchDetailUseCase,
    private val matchCollectUseCase: MatchCollectUseCase
) : BaseViewModel() {

    /**
     * A missing match_id falls back to 0. No check is made here, so 0 is passed to both use cases
     * as if it were a real id.
     */
    internal val matchId: Int = savedStateHandle.get<Int>("match_id") ?: 0

    // 是否有AI分析
    internal var hasAi: Boolean = (savedStateHandle.get<Boolean>("hasAi") ?: false)

    // 是否有阵容
    internal var hasZhengRong: Boolean = (savedStateHandle.get<Boolean>("hasZhengRong") ?: false)

    // 是否有方案
    internal var hasFangAn: Boolean = (savedStateHandle.get<Boolean>("hasFangAn") ?: false)

    // 私有可变状态流（内部使用）：StateFlow«ApiResultEntity«FootballMatchDetail»?»
    private val _match = MutableStateFlow<ApiResultEntity<FootballMatchDetail>?>(null)
    // 公开只读状态流（对外暴露）：StateFlow«ApiResultEntity«FootballMatchDetail»?»
    internal val match: StateFlow<ApiResultEntity<FootballMatchDetail>?> = _match

    // 私有可变状态流（内部使用）：StateFlow«MatchUpData?»
    private val _matchUpData= MutableStateFlow<MatchUpData?>(null)
    // 公开只读状态流（对外暴露）：StateFlow«MatchUpData?»
    internal val matchUpData: StateFlow<MatchUpData?> = _matchUpData

    // 导航 Action 通道（只保留最新一个未消费的事件）
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    /**
     * Because the channel is CONFLATED, a new action replaces one the UI has not yet collected.
     * With receiveAsFlow, each action reaches only one collector.
     */
    val navigationActions = _navigationActions.receiveAsFlow()

    /**
     * 初始化 ViewModel
     */
    init {
        // 加载赛事详情，并注册事件总线接收刷新事件
        getDetail()
        // Registering ties this instance to the bus singleton until onCleared unregisters it, so
        // both subscriber methods below run only in between.
        EventBus.getDefault().register(this)

    }
    /**
     * ViewModel 销毁时的清理操作
     */
    override fun onCleared() {
        // 取消注册事件总线
        EventBus.getDefault().unregister(this)
    }

    /**
     * 网络请求：获取赛事详情数据
     * 加载指定赛事ID的详细信息
     */
    fun getDetail() {
        // The request runs in viewModelScope, so clearing the view model cancels a pending load. A
        // failed Result is swapped for a default response, and success on that response picks the
        // branch.
        viewModelScope.launch {
            // 调用领域层 UseCase 获取足球赛事详情数据
            val result = getFootballMatchDetailUseCase(matchId)
            // 提取 BaseJsonResponse<FootballMatchDetail>
            val response = result.successOr(BaseJsonResponse.defaultResponse("网络错误"))

            if (response.success) {
                // 请求成功，包装为 ApiResultEntity 并 emit 到状态流
                _match.value = ApiResultEntity(response.data, true)
                // Score data comes from the same response, so each reload overwrites any score
                // update that arrived earlier by event.
                _matchUpData.value = response.data?.up_data
            } else {
                // 请求失败，包装为 ApiResultEntity（错误状态）并 emit 到状态流
                _match.value = ApiResultEntity(null, false)
                // Toast 提示失败信息
                ToastManger.show(response.message)
            }
        }
    }

    /**
     * 网络请求：收藏/取消收藏赛事
     * 根据 type 发起收藏或取消收藏操作
     * - 成功：更新本地收藏状态，发送 CollectRefresh Action
     * - 失败：Toast 提示错误信息
     */
    fun matchCollect(type: Int) {
        // 显示加载对话框（根据当前操作类型显示相应文本）
        showLoadingDialog(if (type == 1) "收藏中" else "取消收藏中")
        // The request carries matchId, a fixed 1, and type. The loading dialog is dismissed before
        // the success check, so it closes on both outcomes.
        viewModelScope.launch {
            // 调用领域层 UseCase 执行收藏/取消收藏操作
            val result = matchCollectUseCase(Triple(matchId, 1,type))
            // 提取响应结果
            val response = result.successOr(BaseJsonResponse(500, "收藏失败"))
            // 隐藏加载对话框
            dismissLoadingDialog()

            // is_collect is changed on the object already held, without assigning a new value, so
            // the match flow emits nothing. The UI learns of the change only through
            // CollectRefresh.
            if (response.success) {
                // 收藏成功：更新本地收藏状态
                _match.value?.data?.is_collect = type

                // 发送收藏刷新 Action，通知 Activity 更新 UI
                _navigationActions.send(Action.CollectRefresh(type))
            } else {
                // 收藏失败：Toast 提示错误信息
                ToastManger.show(response.message)
            }

        }
    }

    /**
     * 事件总线回调：接收足球比分更新事件
     * 找到当前赛事对应的更新数据并更新 matchUpData
     *
     * @param event 包含更新数据的 FootballUpDataEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFootballUpData(event: FootballUpDataEvent) {
        viewModelScope.launch {
            // An empty update list returns at once and leaves matchUpData as it was.
            if(event.upDatas.isEmpty()){
                return@launch
            }

            loop@ for (item in event.upDatas){
                if(item.match_id ==matchId){

                    _matchUpData.value = item

                    // Only the first entry with this match's id is used. For example, with ids [5,
                    // 9, 9] and matchId 9, the entry at index 1 is applied and the one at index 2
                    // is ignored.
                    break@loop
                }

            }

        }

    }

    /**
     * 事件总线回调：接收赛事刷新事件
     * 当接收到赛事刷新事件时，重新获取赛事详情数据
     *
     * @param event 赛事刷新事件 MatchRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchRefresh(event: MatchRefreshEvent) {
        // Each event starts a separate load. If several loads overlap, whichever finishes last
        // sets the final state.
        getDetail()
    }

    /**
     * 导航 Action 封装类
     * 用于 ViewModel 向 Activity 传递 UI 操作事件
     */
    sealed interface Action {
        // 收藏刷新 Action（type 为 1 表示收藏，否则为取消收藏）
        data class CollectRefresh(val type: Int) : Action
        data class UpDataRefresh(val matchUpData: MatchUpData) : Action
    }
}
