/*
 * Lists shielded experts through the base refresh-and-load-more flow and lets the user lift a
 * shield. expertSubscription flags the row as loading, calls the subscription use case behind a
 * loading dialog and shows a toast on failure; it never edits the list itself. The list is kept in
 * step by an EventBus subscriber registered in init and unregistered in onCleared. An event for a
 * listed expert with any type but "2" drops that row, while a type "2" event for an unlisted
 * expert triggers a refresh.
 */
package com.evtanix.sports.ui.main.mine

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
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@HiltViewModel
class ExpertShieldManageViewModel @Inject constructor(
    getSubscriptionExpertListUseCase: GetSubscriptionExpertListUseCase,
    private val expertSubscriptionUseCase: ExpertSubscriptionUseCase
) : BaseRefreshAndLoadMoreViewModel<Pair<Int, String?>, SubscriptionExpertList>(
    getSubscriptionExpertListUseCase
) {
    override val parameters: Pair<Int, String?> =
        2 to null

    init {
        loadData(true)
        // Balanced by the unregister in onCleared; without it EventBus would keep this ViewModel
        // reachable after it is cleared.
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun expertSubscription(expert_id: Int, position: Int) {
        showLoadingDialog("取消屏蔽中")
        viewModelScope.launch {
            val data = dataList.value
            // An out-of-range position or a missing list skips the flag, but the request is still
            // sent.
            if (data != null && position < data.size) {
                // Sets the flag on the existing item without emitting a new list.
                data[position].isLoading = true
            }
            val response = expertSubscriptionUseCase(expert_id to 0).successOr(
                BaseJsonResponse(code = 500, " 取消屏蔽失败")
            )
            dismissLoadingDialog()
            if (!response.success) {
                ToastManger.show(response.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpertSubscriptionEvent(event: ExpertSubscriptionEvent) {
        val expertList = dataList.value
        // A null list ignores the event entirely, including type "2".
        if (expertList != null) {
            for (i in expertList.indices) {
                val expert = expertList[i]
                if (expert.expert_id == event.expert_id) {
                    // Any type other than "2" removes the expert from the shield list
                    if (event.type != "2") {
                        // A fresh list is assigned instead of editing the current one, so
                        // observers receive a new value.
                        _dataList.value = expertList.toMutableList().apply {
                            removeAt(i)
                        }
                    }
                    // Stops at the first match, so duplicate entries for the same expert are left
                    // alone.
                    return
                }
            }
            // Reached only when no listed expert matched the event.
            if (event.type == "2") {
                refresh()
            }
        }
    }
}
