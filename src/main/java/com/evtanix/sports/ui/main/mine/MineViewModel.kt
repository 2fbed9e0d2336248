/*
 * Loads the current user's info when the view model is created and publishes the outcome through a
 * read-only StateFlow that screens can collect. The view model also registers itself with the
 * default EventBus, so it reloads the same data after a ReplyGetUserInfoEvent or a PayEvent.
 * Registration happens in init and removal in onCleared, which ties event delivery to the view
 * model's lifetime.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.response.UserInfo
import com.evtanix.sports.ui.main.model.bean.ModelKt
import com.evtanix.sports.ui.pay.PayEvent
import com.evtanix.sports.useCase.GetUserInfoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineViewModel  @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null means no load has finished yet. After a load it holds either the data with a true flag
     * or null with a false flag.
     */
    private val _info = MutableStateFlow<ApiResultEntity<UserInfo>?>(null)
    internal val info: StateFlow<ApiResultEntity<UserInfo>?> = _info

    private val _modListOption = MutableStateFlow<ApiResultEntity<ModelKt>?>(null)
    internal val modListOption: StateFlow<ApiResultEntity<ModelKt>?> = _modListOption
    /**
     * The first load starts before registration. An event that arrives right away starts a second
     * request, and whichever request finishes last sets the flow.
     */
    init {
        getUserInfo()
        EventBus.getDefault().register(this)
    }
    /**
     * Unregistering here stops EventBus from keeping a reference to the cleared view model and
     * delivering events to it after viewModelScope is cancelled.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    fun getUserInfo() {
        viewModelScope.launch{
            // successOr supplies a default failure response as the fallback, so only res.success
            // decides which branch runs.
            val res = getUserInfoUseCase.invoke(Unit).successOr(
                BaseJsonResponse.defaultResponse("网络错误")
            )

            if (res.success){
                _info.value = ApiResultEntity(res.data,true)
            }else{
                _info.value = ApiResultEntity(null,false)
            }
        }

    }

    /**
     * Both handlers run on the main thread and only call getUserInfo, so each event starts one
     * more independent request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun replyGetUserInfo(event: ReplyGetUserInfoEvent) {
        getUserInfo()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PayEvent) {
        getUserInfo()
    }
}
