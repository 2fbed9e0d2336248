/*
 * At creation, the view model starts three independent coroutines: a device-code login when no
 * token is stored, a system-options request and an app-update check. Their results are exposed
 * through read-only StateFlows. Failed requests are replaced by a default failed response via
 * successOr, so no request error is thrown out of these coroutines. checkLogin lets a suspending
 * caller wait for the login outcome instead of firing it blindly.
 */
package com.evtanix.sports.ui.main

import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.AppUtils
import com.evtanix.common.data.successOr
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.common.resumeIfActive
import com.evtanix.common.ui.BaseViewModel
import com.evtanix.sports.entity.ApiResultEntity
import com.evtanix.sports.manger.SpManger
import com.evtanix.sports.response.AppUpdate
import com.evtanix.sports.response.SystemInfo
import com.evtanix.sports.useCase.AppUpdateUseCase
import com.evtanix.sports.useCase.DeviceCodeLoginUseCase
import com.evtanix.sports.useCase.SystemInfoOptionUseCase
import com.evtanix.sports.util.SystemUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MainViewModel @Inject constructor(
    private val deviceCodeLoginUseCase: DeviceCodeLoginUseCase,
    private val systemInfoOptionUseCase: SystemInfoOptionUseCase,
    private val appUpdateUseCase: AppUpdateUseCase,
) : BaseViewModel() {
    //app更新
    private val _appUpdate = MutableStateFlow<AppUpdate?>(null)
    internal val appUpdate: StateFlow<AppUpdate?>
        get() = _appUpdate

    //获取系统选项数据
    private val _systemInfoOption = MutableStateFlow<ApiResultEntity<SystemInfo>?>(null)
    internal val systemInfoOption: StateFlow<ApiResultEntity<SystemInfo>?>
        get() = _systemInfoOption

    init {
        deviceCodeLogin()
        // The options request is sent with the phone type as the app store value and the installed
        // version name, and runs concurrently with the login, so it may start before a token
        // exists.
        systemInfo(SystemUtil.phoneType(), AppUtils.getAppVersionName())
        checkAppUpdate()
    }

    private fun checkAppUpdate() {
        viewModelScope.launch {
            //获取网络请求结果
            val info = appUpdateUseCase.invoke(Unit).successOr(BaseJsonResponse.defaultResponse<AppUpdate>("网络错误"))
            //判断请求是否成功，并调用设置数据方法
            if (info.success) {
                // Only a successful response is published; on failure appUpdate keeps its current
                // value, which is null unless an earlier call succeeded.
                _appUpdate.value = info.data
            }
        }
    }

    //获取系统选项数据
    fun systemInfo(appStore: String, version: String) {
        viewModelScope.launch {
            //设置传入的参数
            val params = Triple("1", appStore, version)
            //获取网络请求结果
            val info = systemInfoOptionUseCase.invoke(params).successOr(BaseJsonResponse.defaultResponse<SystemInfo>("网络错误"))
            //判断请求是否成功，并调用设置数据方法
            if (info.success) {
                _systemInfoOption.value = ApiResultEntity(info.data, true)
            } else {
                // Failure is published as an explicit entity so observers can tell a failed
                // request from one still pending, which shows as null.
                _systemInfoOption.value = ApiResultEntity(null, false)
            }
        }
    }

    /**
     * 设备编号登录方法
     * 如果SharedPreferences中存储的有token不执行
     */
    fun deviceCodeLogin() {
        viewModelScope.launch {
            if (SpManger.getToken().isNullOrEmpty()) {
                // The login result is not read here.
                deviceCodeLoginUseCase.invoke(Unit)
            }
        }
    }

    // 没有token时在viewModelScope中进行设备编号登录，并返回是否成功
    suspend fun checkLogin(): Boolean = suspendCancellableCoroutine {
        // With a stored token this resumes with true at once; otherwise it resumes with the
        // login's success flag, false when the request fails.
        if (SpManger.getToken().isNullOrEmpty()) {
            viewModelScope.launch {
                val result = deviceCodeLoginUseCase.invoke(Unit).successOr(BaseJsonResponse.defaultResponse("网络错误"))
                it.resumeIfActive(result.success)
            }
        } else {
            it.resumeIfActive(true)
        }
    }
}
