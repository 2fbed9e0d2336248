/*
 * Backs the login and account screens: each request method starts a coroutine through the
 * inherited launch helper, which gets a fetch block, a success handler and an error handler.
 * Results go out on a pair of MyUnPeekLiveData fields per request, one for data and one for
 * ApiException. Two StateFlows hold shared state. The SMS countdown is driven by a CountDownTimer
 * that starts only after a code request succeeds. The server time is parsed from the time
 * response. Account merging runs in a fixed order: showConfirmLogin, then the choice dialog, then
 * mergeUser, which saves the returned token and then logs out of the IM SDK through onReloadApp.
 */
package com.evtanix.sports.https.viewmodel

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import cn.zennelia.base.http.Response
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager
import cn.zennelia.base.utils.SpManger
import com.blankj.utilcode.util.DeviceUtils
import com.evtanix.common.view.AppDialog
import com.evtanix.sports.databinding.DialogLoginConfirmBinding
import com.evtanix.sports.databinding.DialogLoginLocalOrPhoneConfirmBinding
import com.evtanix.sports.event.UpdateUserInfoEvent
import com.evtanix.sports.https.bean.AdvertisementBean
import com.evtanix.sports.https.bean.CloudControlBean
import com.evtanix.sports.https.bean.TokenBean
import com.evtanix.sports.https.bean.UserInfoBean
import com.evtanix.sports.https.remote.HomeFootballService
import com.tencent.imsdk.v2.V2TIMManager
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LoginViewModel : BaseViewModel() {
    /**
     * Runs for 60000 ms and ticks every 1000 ms; each tick stores the whole seconds left, so 42300
     * ms remaining becomes 42. onTick can use _countDown, which is declared later, because ticks
     * only happen after start(), once construction has finished.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            _countDown.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            // 可选：倒计时结束时的操作
        }
    }

    /**
     * Cancelling here stops the timer from writing to the flow after the ViewModel is gone.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    // 内部可变状态，私有
    private val _countDown = MutableStateFlow(0)
    // 对外暴露只读StateFlow
    val countDown: StateFlow<Int> = _countDown.asStateFlow()

    // 内部可变状态，私有
    private val _serverTime = MutableStateFlow(0L)
    // 对外暴露只读StateFlow
    val serverTime: StateFlow<Long> = _serverTime.asStateFlow()

    /** 获取服务器时间 **/
    fun getServerTime_2() {
        // There is no loading view model here, and a null result is ignored, so serverTime keeps
        // its last value.
        launch(
            block = { fetchServerTime() },
            success = { data ->
                data?.let {
                    Log.i("LoginViewModel", "getServerTime: $it")
                    // The result is turned back into a string and read as JSON; see getServerTime
                    // below.
                    _serverTime.value = getServerTime(it.toString())
                }
            },
            error = { logServerTimeError(it) }
        )
    }

    /** 获取用户信息 **/
    val getUserInfoCallback = MyUnPeekLiveData<UserInfoBean>()
    val getUserInfoErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The user info callback is posted even when the data is null, but only non-null data is
     * handed to setUser.
     */
    fun getUserInfo(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { fetchUserInfo(ParamsManager().convert2RequestBody()) },
            success = {
                it?.let { data ->
                    setUser(data)
                }
                getUserInfoCallback.value = it
            },
            error = {
                getUserInfoErrorCallback.value = it
            }
        )
    }

    /** 获取系统信息（云控配置） **/
    val getSystemInfoCallback = MyUnPeekLiveData<CloudControlBean>()
    val getSystemInfoErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getSystemInfo(context: Context, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // The Context is only passed through to fetchSystemInfo; nothing here keeps it.
        launch(globalLoadingViewModel, block = { fetchSystemInfo(context) },
            success = {
                getSystemInfoCallback.value = it
            },
            error = {
                getSystemInfoErrorCallback.value = it
            }
        )
    }

    /** 获取 Token **/
    val getTokenCallback = MyUnPeekLiveData<TokenBean>()
    val getTokenErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getToken(globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // Each call sends the device id plus a new 4-character random string, so no two request
        // bodies are alike.
        launch(globalLoadingViewModel, block = {
            val body = ParamsManager()
                .addParams("device_id", DeviceUtils.getUniqueDeviceId())
                .addParams("random_no", randomString(4) )
                .convert2RequestBody()
            var data = RetrofitManager.getApiService(HomeFootballService::class.java).getToken(body).data()
            data
        },
        success = {
            it?.let { bean ->
                bean.token?.let { token ->
                    SpManger.setToken(token)
                    // The token is saved in SpManger before getTokenCallback is set, so observers
                    // of the callback can already read the new token.
                    Log.w("Login", "Token已刷新")
                }
            }
            getTokenCallback.value = it
        },
        error = {
            getTokenErrorCallback.value = it
        })
    }

    /** 获取广告弹窗  **/
    val getAdvertisementCallback = MyUnPeekLiveData<ListResponse<AdvertisementBean>>()
    val getAdvertisementErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The advertisement type defaults to 5 when the caller passes none.
     */
    fun getAdvertisement(type: Int = 5, globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { fetchAdvertisement(type) },
            success = {
                getAdvertisementCallback.value = it
            },
            error = {
                getAdvertisementErrorCallback.value = it
            })
    }

    /** 获取用户场景数据 **/
    val getUserSceneCallback = MyUnPeekLiveData<Response<Any>>()
    val getUserSceneErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getUserScene(clientId: String, scene: String = "list", globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        launch(globalLoadingViewModel, block = { fetchUserScene(clientId, scene) },
            success = {
                getUserSceneCallback.value = it
            },
            error = {
                viewModelScope.launch {
                    // On failure this method retries through getUserSceneAgain in a new coroutine
                    // and never posts getUserSceneErrorCallback itself.
                    getUserSceneAgain(this@LoginViewModel, clientId, scene, globalLoadingViewModel)
                }
            })
    }

    /** 离开群组 **/
    val getLeaveGroupCallback = MyUnPeekLiveData<Response<Any>>()
    val getLeaveGroupErrorCallback = MyUnPeekLiveData<ApiException>()
    fun getLeaveGroup(clientId: String, scene: String = "list", globalLoadingViewModel: GlobalLoadingViewModel? = null) {
        // Success data is posted on getLeaveGroupCallback, so leave-group results reach observers
        // of that callback.
        launch(globalLoadingViewModel, block = { fetchLeaveGroup(clientId, scene) },
            success = {
                getLeaveGroupCallback.value = it
            },
            error = {
                getLeaveGroupErrorCallback.value = it
            })
    }

    /** 一键登录 **/
    val oneKeyLoginCallback = MyUnPeekLiveData<Response<Any>>()
    val oneKeyLoginErrorCallback = MyUnPeekLiveData<ApiException>()
    fun oneKeyLogin(token: String, inLineLoadingViewModel: InLineLoadingViewModel? = null) {
        // The body is built on the caller's thread before launch; app_type is always sent as "1".
        val body = ParamsManager()
            .addParams("mobile_token", token)
            .addParams("app_type", "1")
            .convert2RequestBody()
        launch(inLineLoadingViewModel, block = { oneKeyLogin(body) },
            success = {
                oneKeyLoginCallback.value = it
            },
            error = {
                oneKeyLoginErrorCallback.value = it
            }
        )
    }

    /** 获取短信验证码 **/
    val getPhoneCodeCallback = MyUnPeekLiveData<Any>()
    val getPhoneCodeErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The countdown starts only after the server accepts the request, so a failed send does not
     * lock the resend button behind a 60-second wait.
     */
    fun getPhoneCode(phone: String, type: Int = 1) {
        launch(
            block = { fetchPhoneCode(phone, type) },
            success = {
                timer.start()
                getPhoneCodeCallback.value = it
            },
            error = {
                getPhoneCodeErrorCallback.value = it
            }
        )
    }

    /** 验证码绑定手机号 **/
    val bindingPhoneCallback = MyUnPeekLiveData<Any>()
    val bindingPhoneErrorCallback = MyUnPeekLiveData<ApiException>()
    fun bindingPhone(phone: String, code: String, inLineLoadingViewModel: InLineLoadingViewModel? = null) {
        // Uses the same phone and sms_code fields as phoneCodeLogin but posts to its own
        // callbacks.
        val body = ParamsManager()
            .addParams("phone", phone)
            .addParams("sms_code", code)
            .convert2RequestBody()
        launch(inLineLoadingViewModel, block = { fetchBindingPhone(body) },
            success = {
                bindingPhoneCallback.value = it
            },
            error = {
                bindingPhoneErrorCallback.value = it
            }
        )
    }

    /** 手机 + 验证登录 **/
    val phoneCodeLoginCallback = MyUnPeekLiveData<Response<Any>>()
    val phoneCodeLoginErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * The result arrives as a raw Response<Any>; this method stores no token, so observers must
     * handle the login data.
     */
    fun phoneCodeLogin(phone: String, code: String, inLineLoadingViewModel: InLineLoadingViewModel? = null) {
        val body = ParamsManager()
            .addParams("phone", phone)
            .addParams("sms_code", code)
            .convert2RequestBody()
        launch(inLineLoadingViewModel, block = { phoneCodeLogin(body) },
            success = {
                phoneCodeLoginCallback.value = it
            },
            error = {
                phoneCodeLoginErrorCallback.value = it
            })
    }

    /** 合并用户 **/
    val mergeUserCallback = MyUnPeekLiveData<TokenBean>()
    val mergeUserErrorCallback = MyUnPeekLiveData<ApiException>()
    /**
     * type comes from the dialogs below: 1 keeps the current account's data and 2 keeps the phone
     * account's data. It is sent as choose_type.
     */
    private fun mergeUser(context:Context, type: Int, inLineLoadingViewModel: InLineLoadingViewModel? = null) {
        val body = ParamsManager()
            .addParams("choose_type", type)
            .convert2RequestBody()
        // In success the callback is posted first, then the token is saved, then onReloadApp runs.
        // onReloadApp gets the Context that was captured when the dialog was shown.
        launch(inLineLoadingViewModel, block = { mergeUser(body) },
            success = {
                mergeUserCallback.value = it
                it?.let { bean ->
                    bean.token?.let { token ->
                        SpManger.setToken(token)
                    }
                }
                onReloadApp(context)
            },
            error = {
                mergeUserErrorCallback.value = it
            })
    }

    /** 上传设备信息 **/
    fun upDeviceInfo(imei: String, oaid: String) {
        // Fire-and-forget: no success or error handler is given, so callers never learn the
        // outcome.
        val body = ParamsManager()
            .addParams("imei", imei)
            .addParams("oaid", oaid)
            .convert2RequestBody()
        launch(
            block = { upDeviceInfo(body) },
        )
    }

    /**
     * Posts UpdateUserInfoEvent before showing the choice dialog. The left button maps to merge
     * type 1 and the right button to type 2. Each button opens the second dialog before dismissing
     * this one.
     */
    fun showConfirmLogin(context: Activity, layoutInflater: LayoutInflater) {
        EventBus.getDefault().post(UpdateUserInfoEvent())
        var binding = DialogLoginConfirmBinding.inflate(layoutInflater)

        var dialog = AppDialog.showCustomDialog(context, binding.root, true)

        binding.left.setOnClickListener {
            showConfirmLocalOrPhoneLogin(context, layoutInflater, 1)
            dialog.dismiss()
        }
        binding.right.setOnClickListener {
            showConfirmLocalOrPhoneLogin(context, layoutInflater, 2)
            dialog.dismiss()
        }
    }

    /**
     * A second confirmation step. The left button only closes the dialog. The right button runs
     * mergeUser with the chosen type, so nothing is merged until the user confirms twice.
     */
    private fun showConfirmLocalOrPhoneLogin(context: Activity, layoutInflater: LayoutInflater, type: Int) {
        var binding = DialogLoginLocalOrPhoneConfirmBinding.inflate(layoutInflater)
        var dialog = AppDialog.showCustomDialog(context, binding.root, true)
        binding.remind.visibility = View.VISIBLE
        // Type 1 warns that the phone account's data will be overwritten by the current account's
        // data. Any other type warns that the current account's data will be overwritten by the
        // phone account's data.
        binding.remind.text = if (type == 1) "使用当前账号数据覆盖手机账号数据（被覆盖的数据将无法找回），后续手机账号的基础数据将同步为当前账号数据，账号的资产数据将合并为手机账号的资产数据。" else "使用手机账号数据，后续手机账号的基础数据将覆盖当前账号数据（被覆盖的数据将无法找回），账号的资产数据将合并为手机账号的资产数据。"
        binding.left.setOnClickListener { dialog.dismiss() }
        binding.right.setOnClickListener {
            mergeUser(context, type)
            dialog.dismiss()
        }
    }

    /**
     * Writes 60, 59, …, 0, one value per second (61 writes), and calls timer.cancel() on each pass
     * so the CountDownTimer does not write the same flow at the same time.
     */
    private fun startCountDown() {
        viewModelScope.launch {
            for (second in 60 downTo 0) {
                _countDown.value = second
                timer.cancel()
                delay(1000L) // 延迟1秒
            }
        }
    }

    /**
     * Each character is drawn uniformly from the 62 letters and digits, so length 4 gives 62^4 =
     * 14,776,336 possible strings; length 0 gives an empty string.
     */
    private fun randomString(length: Int): String {
        val seed = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val stringBuffer = StringBuffer()
        val random = Random()
        for (i in 0 until length) {
            stringBuffer.append(seed[random.nextInt(seed.length)])
        }
        return stringBuffer.toString()
    }

    /**
     * Runs on Dispatchers.IO in viewModelScope without waiting, so getUserInfoCallback can be
     * posted before setUserRequest finishes.
     */
    private fun setUser(bean: UserInfoBean) {
        viewModelScope.launch(Dispatchers.IO) {
            setUserRequest(bean)
        }
    }

    /**
     * Reads "timestamp" as a string. An empty value gives 0. If the value has dots they are
     * removed, so "12.345" becomes 12345. Otherwise the digits are parsed directly. A missing key
     * makes JSONObject.getString throw JSONException, and non-digits make toLong throw
     * NumberFormatException.
     */
    private fun getServerTime(str: String): Long {
        val jsonObject = JSONObject(str)
        return if (jsonObject.getString("timestamp").isNullOrEmpty()) {
            0L
        } else if (jsonObject.getString("timestamp").contains(".")) {
            jsonObject.getString("timestamp").replace(".", "").toLong()
        } else {
            jsonObject.getString("timestamp").toLong()
        }
    }

    /**
     * Both methods log out of the IM SDK. What happens next depends on the callback:
     * ReloadAppCallback gets the Context, while KillAppCallback is built without one.
     */
    fun onReloadApp(context: Context) { V2TIMManager.getInstance().logout(ReloadAppCallback(context)) }
    fun onKillApp(context: Context) { V2TIMManager.getInstance().logout(KillAppCallback()) }


}
