/*
 * Loads a paged list of experts through the base refresh/load-more ViewModel with a fixed query,
 * and lets the screen subscribe to or unsubscribe from an expert. A subscription call marks the
 * row as loading, calls the subscription use case and hides the loading dialog. On failure it
 * clears the row's flag, sends that row's index through a conflated channel for the adapter, and
 * shows a toast. The ViewModel registers with EventBus in init and unregisters in onCleared, and
 * in between reloads the list when an ExpertSubscriptionEvent arrives.
 */
package com.evtanix.sports.ui.main.expert

import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.even.ExpertSubscriptionEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.SubscriptionExpertList
import com.evtanix.sports.useCase.ExpertSubscriptionUseCase
import com.evtanix.sports.useCase.GetSubscriptionExpertListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class ExpertSubscriptionViewModel @Inject constructor(
    getSubscriptionExpertListUseCase: GetSubscriptionExpertListUseCase,
    private val expertSubscriptionUseCase: ExpertSubscriptionUseCase,
) : BaseRefreshAndLoadMoreViewModel<Pair<Int, String?>, SubscriptionExpertList>(
    getDataListUseCase = getSubscriptionExpertListUseCase,
) {
    /**
     * Actions the screen collects from navigationActions; AdapterRefreshSubscription carries the
     * index of the row to redraw.
     */
    sealed interface Action {
        data class AdapterRefreshSubscription(val position: Int) : Action
    }

    /**
     * Fixed query handed to the list use case, whose parameter type is this Int and nullable
     * String pair.
     */
    override val parameters: Pair<Int, String?> = Pair(1, null)

    /**
     * CONFLATED keeps only the newest unread action, so two failures before the collector reads
     * deliver just the last position.
     */
    private val _navigationActions = Channel<Action>(Channel.CONFLATED)
    val navigationActions: Flow<Action>
        get() = _navigationActions.receiveAsFlow()

    init {
        loadData(true)
        // Paired with unregister in onCleared, so the bus stops delivering events to this instance
        // once it is cleared.
        EventBus.getDefault().register(this@ExpertSubscriptionViewModel)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this@ExpertSubscriptionViewModel)
    }

    /**
     * type 1 selects the first label and any other value selects the second, for both the dialog
     * text and the failure message.
     */
    fun expertSubscription(expert_id: Int, type: Int, position: Int) {
        val action = if (type == 1) "订阅" else "取消订阅"
        showLoadingDialog("${action}中")
        viewModelScope.launch {
            dataList.value?.let {
                if (position < it.size) {
                    it[position].isLoading = true
                }
            }

            // Stands in when the use case result is not a success, so response.success is false
            // and this failure text is shown.
            val defaultResponse = BaseJsonResponse<Nothing>(
                500,
                "${action}失败"
            )
            val response =
            expertSubscriptionUseCase.invoke(Pair(expert_id, type)).successOr(defaultResponse)

            dismissLoadingDialog()

            if (!response.success) {
                val list = dataList.value

                // Rechecks the bounds because the list may have been replaced while the request
                // was running.
                if (list != null && position < list.size) {
                    list[position].isLoading = false
                    _navigationActions.send(Action.AdapterRefreshSubscription(position))
                }

                ToastManger.show(response.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent) {
        dataList.value?.run {
            if (isNotEmpty()) {
                // For example, with listed experts 5 and 7 and an event for expert 5 with type
                // "1": item 5 matches, but its type is not "0", so the loop goes on. Item 7
                // differs, so refresh runs. The break limits each event to one refresh.
                for (list in dataList.value ?: emptyList()) {
                    if (list.expert_id == event.expert_id) {
                        if (event.type == "0") {
                            refresh()
                            break
                        }
                    } else {
                        if (event.type == "1") {
                            refresh()
                            break
                        }
                    }
                }
            }
        }
    }
}
