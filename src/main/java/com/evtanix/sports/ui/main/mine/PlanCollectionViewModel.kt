/*
 * Shows a paged list of collected plans and keeps it in step with collect changes reported over
 * EventBus. Construction loads the first page and registers for events, and clearing the view
 * model unregisters it. cancelCollect sends the request, shows a loading dialog and toasts on
 * failure, but never edits the list itself. The event handler changes the list instead: it
 * refreshes when an unknown plan is collected and drops a shown plan when it is uncollected.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseRefreshAndLoadMoreViewModel
import com.evtanix.sports.even.PlanCollectionEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.PlanList
import com.evtanix.sports.useCase.GetCollectionPlanListUseCase
import com.evtanix.sports.useCase.PlanCollectUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlanCollectionViewModel @Inject constructor(
    getCollectionPlanListUseCase: GetCollectionPlanListUseCase,
    private val planCollectUseCase: PlanCollectUseCase,
) :
    BaseRefreshAndLoadMoreViewModel<String, PlanList>(getCollectionPlanListUseCase) {
    override val parameters: String = ""


    init {
        refresh()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering here stops the bus from calling back into a view model whose scope is already
     * finished.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }


    fun cancelCollect(planId: Int, position: Int) {
        showLoadingDialog("取消收藏")
        viewModelScope.launch {
            // The pair carries the plan id and 0 for the cancel request. Any error result becomes
            // code 500 with a failure message, so a toast is still shown.
            val response = planCollectUseCase(Pair(planId, 0)).successOr(
                BaseJsonResponse(
                    500,
                    "取消收藏失败"
                )
            )
            dismissLoadingDialog()
            if (!response.success){
                ToastManger.show(response.message)
            }


        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlanCollectionEvent(event: PlanCollectionEvent) {
        // A null list is ignored. An unknown plan triggers a reload only when type is 1. A known
        // plan is removed when type is anything else. The list is copied so observers see a new
        // value: ids [3, 7, 9] with plan 7 and type 0 gives index 1 and then [3, 9].
        dataList.value?.let {list->
            val index = list.indexOfFirst { it.plan_id == event.plan_id }
            if (index==-1) {
                if (event.type==1){
                    refresh()
                }
            }else{
                if (event.type!=1){
                    _dataList.value = list.toMutableList().apply {
                        removeAt(index)
                    }
                }
            }



        }
    }
}
