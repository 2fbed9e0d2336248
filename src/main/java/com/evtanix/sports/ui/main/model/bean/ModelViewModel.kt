/*
 * Holds the model list, one model's detail and system info as state flows, and runs the buy,
 * free-claim and notification-switch actions for the UI to observe. Each public method starts a
 * coroutine in viewModelScope, awaits one use case, and uses successOr to turn a failed Result
 * into a default error response, so only response.success picks the branch. Fetch methods always
 * write an ApiResultEntity, with null data and isSuccess false on failure. Action methods only set
 * a Boolean flow to true on success and show response.message in a toast otherwise.
 */
package com.evtanix.sports.ui.main.model.bean

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evtanix.common.data.Result
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.manger.ToastManger
import com.evtanix.sports.response.SystemInfo
import com.evtanix.sports.useCase.GetModListOptionUseCase
import com.evtanix.sports.useCase.GetModelOptionUseCase
import com.evtanix.sports.useCase.ModBuyUseCase
import com.evtanix.sports.useCase.ModFreeUseCase
import com.evtanix.sports.useCase.ModelTcConfigUseCase
import com.evtanix.sports.useCase.SystemInfoOptionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ModelViewModel @Inject constructor(
    private val getModListOptionUseCase: GetModListOptionUseCase,
    private val systemInfoOptionUseCase: SystemInfoOptionUseCase,
    private val getModelOptionUseCase: GetModelOptionUseCase,
    private val getModelTcConfigUseCase: ModelTcConfigUseCase,
    private val modBuyModel: ModBuyUseCase,
    private val modFreeUseCase: ModFreeUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Both values come from saved state and fall back to false and an empty string when a key is
     * absent; when toastModel is true, init loads the detail for modelGoodsId at once.
     */
    internal val toastModel =  savedStateHandle.get<Boolean>("toast_model") ?: false
    internal val modelGoodsId =  savedStateHandle.get<String>("model_goods_id") ?: ""

    /**
     * Stays null until the first getOption call finishes, so collectors can tell "not loaded yet"
     * apart from a failed load.
     */
    private val _modListOption = MutableStateFlow<ApiResultEntity<ModelKt>?>(null)
    internal val modListOption: StateFlow<ApiResultEntity<ModelKt>?> get() = _modListOption

    private val _modelInfoOption = MutableStateFlow<ApiResultEntity<ModelKt.Item>?>(null)
    internal val modelInfoOption: StateFlow<ApiResultEntity<ModelKt.Item>?> get() = _modelInfoOption

    private val _modBuyOption = MutableStateFlow<ApiResultEntity<Any>?>(null)
    internal val modBuyOption: StateFlow<ApiResultEntity<Any>?> get() = _modBuyOption

    /**
     * Starts false and this class only ever sets it to true; because StateFlow drops a value equal
     * to the current one, purchases after the first success emit nothing new to collectors.
     */
    private val _payStatus = MutableStateFlow<Boolean>(false)
    internal val payStatus : StateFlow<Boolean> get() = _payStatus

    private val _freeStatus = MutableStateFlow<Boolean>(false)
    internal val freeStatus : StateFlow<Boolean> get() = _freeStatus

    private val _switchStatus = MutableStateFlow<Boolean>(false)
    internal val switchStatus : StateFlow<Boolean> get() = _switchStatus

    private val _systemInfoOption = MutableStateFlow<ApiResultEntity<SystemInfo>?>(null)
    internal val systemInfoOption: StateFlow<ApiResultEntity<SystemInfo>?> get() = _systemInfoOption

    /**
     * Runs during construction, so modelInfoOption can already be filling before the screen calls
     * modelItem itself.
     */
    init {
        if (toastModel){
            modelItem(modelGoodsId)
        }
    }

    fun getOption() {
        viewModelScope.launch {
            // 发起请求并观察结果
            val result: Result<BaseJsonResponse<ModelKt>> = getModListOptionUseCase(Unit)
            val response = result.successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (response.success) {
                // Each call replaces the previous entity whole, so collectors see only the latest
                // outcome.
                _modListOption.value = ApiResultEntity(data = response.data, isSuccess = true)
            } else {
                _modListOption.value = ApiResultEntity(data = null, isSuccess = false)
            }
        }
    }

    fun modelItem(model_goods_id: String) {
        viewModelScope.launch {
            // 发起请求并观察结果
            val result: Result<BaseJsonResponse<ModelKt.Item>> = getModelOptionUseCase(model_goods_id)
            val response = result.successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (response.success) {
                _modelInfoOption.value = ApiResultEntity(data = response.data, isSuccess = true)
            } else {
                _modelInfoOption.value = ApiResultEntity(data = null, isSuccess = false)
            }
        }
    }

    fun systemInfo(appStore: String,version: String) {
        viewModelScope.launch {
            // 发起请求并观察结果
            val result: Result<BaseJsonResponse<SystemInfo>> = systemInfoOptionUseCase(Triple("1",appStore,version))
            val response = result.successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (response.success) {
                _systemInfoOption.value = ApiResultEntity(data = response.data, isSuccess = true)
            } else {
                _systemInfoOption.value = ApiResultEntity(data = null, isSuccess = false)
            }
        }
    }

    /**
     * On success this shows a fixed toast and sets payStatus; on failure the toast shows the
     * server's message and payStatus keeps its old value.
     */
    fun modBug(model_goods_id: String) {
        viewModelScope.launch {
            // 发起请求并观察结果
            val result: Result<BaseJsonResponse<Any>> = modBuyModel(model_goods_id)
            val response = result.successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (response.success) {
                ToastManger.show("购买成功")
                _payStatus.value = true;
            } else {
                ToastManger.show(response.message)
            }
        }
    }

    /**
     * Unlike modBug, a success here shows no toast and only sets freeStatus.
     */
    fun modFree(model_goods_id: String) {
        viewModelScope.launch {
            // 发起请求并观察结果
            val result: Result<BaseJsonResponse<Any>> = modFreeUseCase(model_goods_id)
            val response = result.successOr(BaseJsonResponse.defaultResponse("网络错误"))
            if (response.success) {
                _freeStatus.value = true;
            } else {
                ToastManger.show(response.message)
            }
        }
    }

    /**
     * The id and open_msg travel together as a Pair; switchStatus records only that a call
     * succeeded, not which setting was applied.
     */
    fun switchStatus( model_goods_id: String,open_msg:Int){
        viewModelScope.launch {
            val result: Result<BaseJsonResponse<Any>> = getModelTcConfigUseCase(Pair(model_goods_id,open_msg))
            val response = result.successOr(BaseJsonResponse.defaultResponse("网络失败"))
            if (response.success){
                _switchStatus.value = true
            }else{
                ToastManger.show(response.message)
            }
        }
    }

    /**
     * The body is empty, so no extra cleanup runs here; the framework still cancels
     * viewModelScope, and with it any request in flight, when the model is cleared.
     */
    override fun onCleared() {}
}
