/*
 * Backs a plan detail screen by loading the plan named by the saved "plan_id" argument and the
 * system info options when it is created, and exposing each as a StateFlow of ApiResultEntity. The
 * collect/block, expert subscription and purchase actions call their use cases with a loading
 * dialog shown around the call. On success they publish a modified copy of the cached detail, so
 * observers receive a new value. Failed calls fall back through successOr to a default response,
 * and its message is shown as a toast.
 */
package com.evtanix.sports.ui.paln

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.PlanDetail
import com.evtanix.sports.response.SystemInfo
import com.evtanix.sports.useCase.BuyPlanUseCase
import com.evtanix.sports.useCase.ExpertSubscriptionUseCase
import com.evtanix.sports.useCase.GetPlanDetailUseCase
import com.evtanix.sports.useCase.PlanCollectUseCase
import com.evtanix.sports.useCase.SystemInfoOptionUseCase
import com.evtanix.sports.util.SystemUtil
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PlanDetailViewModel @Inject constructor(private val getPlanDetailUseCase: GetPlanDetailUseCase,
                                              private val planCollectUseCase: PlanCollectUseCase,
                                              private val expertSubscriptionUseCase: ExpertSubscriptionUseCase,
                                              private val systemInfoOptionUseCase: SystemInfoOptionUseCase,
                                              private val buyPlanUseCase: BuyPlanUseCase,
                                              savedStateHandle: SavedStateHandle) :
    BaseViewModel() {
    val savedStateHandle: SavedStateHandle = savedStateHandle
    /**
     * Read once at construction, so a missing argument makes every getPlanDetail call, including
     * the one in init, a no-op.
     */
    private val planId = savedStateHandle.get<Int>("plan_id")

    /**
     * Stays null until the first detail response arrives; the action methods read their plan and
     * expert ids and states from it, so before then they have nothing to act on.
     */
    private val _detail = MutableStateFlow<ApiResultEntity<PlanDetail>?>(null)
    private val _content = MutableStateFlow<String?>(null)
    private val _abstract = MutableStateFlow<String?>(null)
    internal val detail: StateFlow<ApiResultEntity<PlanDetail>?> get() = _detail
    internal val content: StateFlow<String?> get() = _content
    internal val abstract: StateFlow<String?> get() = _abstract

    interface NavigationAction

    // 添加用于触发跳转的Channel
    private val _navigationActions = Channel<NavigationAction>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each action to a single collector, and because the channel is conflated,
     * a newer undelivered action replaces an older one.
     */
    internal val navigationActions: Flow<NavigationAction> get() = _navigationActions.receiveAsFlow()
    private val _systemInfoOption = MutableStateFlow<ApiResultEntity<SystemInfo>?>(null)
    internal val systemInfoOption: StateFlow<ApiResultEntity<SystemInfo>?> get() = _systemInfoOption

    /**
     * Both requests are launched in viewModelScope and run concurrently, so their completion order
     * is not fixed.
     */
    init {
        getPlanDetail()
        systemInfo(SystemUtil.phoneType(), AppUtils.getAppVersionName())
    }

    fun getPlanDetail() {
        planId?.let {
            viewModelScope.launch {
                val result = getPlanDetailUseCase(it)
                // successOr swaps in a default response when the use case result is not a success,
                // so the branch below handles transport failures and server-reported failures
                // alike.
                val response: BaseJsonResponse<PlanDetail> = result.successOr(
                    default = BaseJsonResponse.defaultResponse("获取方案数据失败")
                )
                if (response.success) {
                    _detail.value = ApiResultEntity(response.data, true)
                    // These fields are only written on success, so a failed reload leaves the
                    // previously shown abstract and content in place.
                    _abstract.value = response?.data?.plan_info?.`abstract`
                    _content.value = response?.data?.plan_info?.content
                } else {
                    ToastManger.show(response.message)
                    // Even on failure, an entity with the success flag false is published,
                    // carrying whatever data the response held.
                    _detail.value = ApiResultEntity(response.data, false)
                }
            }
        }
    }

    fun systemInfo(appStore: String, version: String) {
        viewModelScope.launch {
            val result = systemInfoOptionUseCase(Triple("1", appStore, version))
            val response: BaseJsonResponse<SystemInfo> = result.successOr(
                default = BaseJsonResponse.defaultResponse("网络错误")
            )
            if (response.success) {
                _systemInfoOption.value = ApiResultEntity(response.data, true)
            } else {
                // Unlike getPlanDetail, a failure here drops the data to null.
                _systemInfoOption.value = ApiResultEntity(null, false)
            }
        }
    }

    fun planCollect(type: Int) {
        // Builds the label used for the loading and failure texts. Types 1 and 2 map directly; any
        // other type takes its label from the current collect_type, so collect_type 2 gives "取消屏蔽"
        // and 1 gives "取消收藏". Anything else gives an empty label.
        val txt = when {
            type == 1 -> "收藏"
            type == 2 -> "屏蔽"
            detail.value?.data?.plan_info?.collect_type == 2 -> {
                "取消屏蔽"
            }

            detail.value?.data?.plan_info?.collect_type == 1 -> {
                "取消收藏"
            }

            else -> {
                ""
            }
        }
        // Returns before the loading dialog is shown, so a missing detail or plan_id leaves no
        // dialog open.
        val plan_info =
            detail.value?.data?.plan_info ?: return
        val plan_id = plan_info.plan_id ?: return
        showLoadingDialog("${txt}中")
        viewModelScope.launch {
            val result =
                planCollectUseCase(Pair(plan_id, type))
            val response: BaseJsonResponse<Any> = result.successOr(
                default = BaseJsonResponse(500, "${txt}失败")
            )
            dismissLoadingDialog()
            if (response.success) {
                // Sets collect_type to the requested type, so a call with type 2 leaves
                // collect_type 2. Building new copies gives the StateFlow a new object to emit.
                _detail.value = detail.value?.copy(
                    data = detail.value?.data?.copy(
                        plan_info = plan_info.copy(collect_type = type)
                    )
                )
            } else {
                ToastManger.show(response.message)
            }
        }
    }

    /**
     * 0-当前关注状态 1-关注 2-屏蔽
     * 关注类型 1-关注 2-屏蔽
     */
    fun expertSubscription(expert_id: Int, type: Int) {
        // Same labelling as planCollect, but the fallback reads the expert's follow_type instead.
        val txt = when (type) {
            1 -> {
                "订阅"
            }

            2 -> {
                "屏蔽"
            }

            else -> {
                when (detail.value?.data?.expert_info?.follow_type) {
                    2 -> {
                        "取消屏蔽"
                    }

                    1 -> {
                        "取消订阅"
                    }

                    else -> {
                        ""
                    }
                }
            }
        }
        showLoadingDialog("${txt}中")
        viewModelScope.launch {
            // This mutates the current expert_info object in place rather than publishing a new
            // detail value.
            _detail.value?.data?.expert_info?.isLoading = true
            val result =
                expertSubscriptionUseCase(Pair(expert_id, type))
            val response: BaseJsonResponse<Any> = result.successOr(
                default = BaseJsonResponse(500, "${txt}失败")
            )
            dismissLoadingDialog()
            if (response.success) {
                _detail.value?.data?.expert_info?.isLoading = false
                // On success, follow_type becomes the requested type, for example 1 after a
                // subscribe.
                _detail.value = detail.value?.copy(
                    data = detail.value?.data?.copy(
                        expert_info = _detail.value?.data?.expert_info?.copy(follow_type = type)
                    )
                )
            } else {
                _detail.value?.data?.expert_info?.isLoading = false
                // On failure, follow_type is kept, and a fresh copy of expert_info is published
                // after isLoading has been cleared.
                _detail.value = detail.value?.copy(
                    data = detail.value?.data?.copy(
                        expert_info = _detail.value?.data?.expert_info?.copy()
                    )
                )
                ToastManger.show(response.message)
            }
        }
    }

    /**
     * 方案购买
     */
    fun pay() {
        // The dialog is shown before plan_id is checked, so the null branch below must dismiss it
        // itself and end the coroutine.
        showLoadingDialog("支付中")
        viewModelScope.launch {
            val plan_id =
                detail.value?.data?.plan_info?.plan_id ?: run {
                    dismissLoadingDialog()
                    return@launch
                }
            val result = buyPlanUseCase(plan_id)
            val response: BaseJsonResponse<Any> = result.successOr(
                default = BaseJsonResponse.defaultResponse("支付失败")
            )
            dismissLoadingDialog()
            if (response.success) {
                // After a purchase the detail is re-fetched from the server instead of being
                // patched locally. The toast appears at once, without waiting for that reload.
                getPlanDetail()
                ToastManger.show("支付成功")
            } else {
                ToastManger.show(response.message)
            }
        }
    }

}
