/*
 * Backs a coin-charging screen: on creation it launches separate loads for the charging options,
 * the user's balance and system info, and publishes each result as its own StateFlow. The
 * user-triggered calls, chargingCoin and setCoinOrder, wrap their request in a loading dialog.
 * chargingCoin reports its result only through a toast, while setCoinOrder publishes to
 * setCoinOption. The view model registers with EventBus in init and unregisters in onCleared, and
 * only the balance is reloaded when a ReplyGetUserInfoEvent arrives.
 */
package com.evtanix.sports.ui.main.mine

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.even.ReplyGetUserInfoEvent
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.request.ChargingCoinOption
import com.evtanix.sports.request.SetCoinOrderOption
import com.evtanix.sports.response.ChargingOption
import com.evtanix.sports.response.Config
import com.evtanix.sports.response.SetCoinResponse
import com.evtanix.sports.response.SystemInfo
import com.evtanix.sports.useCase.ChargingCoinUseCase
import com.evtanix.sports.useCase.GetChargingOptionUseCase
import com.evtanix.sports.useCase.GetUserInfoUseCase
import com.evtanix.sports.useCase.SetCoinOrderUseCase
import com.evtanix.sports.useCase.SystemInfoOptionUseCase
import com.evtanix.sports.util.SystemUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoneyChargingViewModel @Inject constructor(
    private val getChargingOptionUseCase: GetChargingOptionUseCase,
    private val systemInfoOptionUseCase: SystemInfoOptionUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val chargingCoinUseCase: ChargingCoinUseCase,
    private val setCoinOrderUseCase: SetCoinOrderUseCase
) : BaseViewModel() {

    private val _chargingOption = MutableStateFlow<ApiResultEntity<ChargingOption>?>(null)
    internal val chargingOption: StateFlow<ApiResultEntity<ChargingOption>?> = _chargingOption

    private val _setCoinOption = MutableStateFlow<ApiResultEntity<SetCoinResponse>?>(null)
    internal val setCoinOption: StateFlow<ApiResultEntity<SetCoinResponse>?> = _setCoinOption

    /**
     * Only the balance field of the user info is kept here. It is null both before the first load
     * and after a failure, so collectors cannot tell these cases apart.
     */
    private val _balance = MutableStateFlow<String?>(null)
    internal val balance: StateFlow<String?> = _balance

    private val _systemInfoOption = MutableStateFlow<ApiResultEntity<SystemInfo>?>(null)
    internal val systemInfoOption: StateFlow<ApiResultEntity<SystemInfo>?> = _systemInfoOption

    /**
     * Nothing in this class assigns it, and as a plain field its changes are not observed the way
     * the flows are.
     */
    internal var config:Config? = null

    /**
     * The three loads run as independent coroutines, so they can complete in any order.
     */
    init {
        getChargingOption()
        getUserInfo()
        systemInfo(SystemUtil.phoneType(), AppUtils.getAppVersionName())
        EventBus.getDefault().register(this)
    }
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }
    fun getChargingOption(){
        viewModelScope.launch{
            val res = getChargingOptionUseCase.invoke(Unit).successOr(
                BaseJsonResponse.defaultResponse("网络错误")
            )
            if (res.success){
                _chargingOption.value = ApiResultEntity(res.data,true)
            }else{
                _chargingOption.value = ApiResultEntity(null,false)
            }

        }
    }
    fun getUserInfo() {
        viewModelScope.launch{
            val res = getUserInfoUseCase.invoke(Unit).successOr(
                BaseJsonResponse.defaultResponse("网络错误")
            )

            if (res.success){
                // A successful response with null data also leaves the balance null, the same as a
                // failure.
                _balance.value = res.data?.balance
            }else{
                _balance.value = null
            }
        }

    }

    fun systemInfo(appStore:String,version:String){
        viewModelScope.launch{
            // The caller's two values go into the second and third slots of the Triple, and the
            // first slot is always the constant "1".
            val res = systemInfoOptionUseCase.invoke(Triple("1",appStore,version)).successOr(
                BaseJsonResponse.defaultResponse("网络错误")
            )
            if (res.success){
                _systemInfoOption.value = ApiResultEntity(res.data,true)
            }else{
                _systemInfoOption.value = ApiResultEntity(null,false)
            }

        }
    }

    /**
     * The dialog is dismissed after both success and failure because dismissLoadingDialog runs
     * before the branch. This call does not refresh the balance; only getUserInfo or the event
     * does that.
     */
    fun chargingCoin(option: ChargingCoinOption){
        viewModelScope.launch{
            showLoadingDialog("充值中")
            val res = chargingCoinUseCase.invoke(option).successOr(
                BaseJsonResponse.defaultResponse("网络错误")
            )
            dismissLoadingDialog()
            // On failure the toast shows res.message, which is the fallback response's message
            // when the fallback is used.
            if (res.success){
                ToastManger.show("充值成功")
            }else{
                ToastManger.show(res.message)
            }
        }
    }

    /**
     * This uses the same loading-dialog pattern as chargingCoin, but it publishes its result to
     * setCoinOption instead of showing a toast.
     */
    fun setCoinOrder(option: SetCoinOrderOption){
        viewModelScope.launch{
            showLoadingDialog("充值中")
            val res = setCoinOrderUseCase.invoke(option).successOr(
                BaseJsonResponse.defaultResponse("网络错误")
            )
            dismissLoadingDialog()
            if (res.success){
               _setCoinOption.value = ApiResultEntity(res.data,true)
            }else{
                _setCoinOption.value = ApiResultEntity(null,false)
            }
        }
    }
    /**
     * No PayEvent handler exists here, unlike MineViewModel, so a payment event alone does not
     * refresh this balance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun replyGetUserInfo(event: ReplyGetUserInfoEvent) {
        getUserInfo()
    }
}
