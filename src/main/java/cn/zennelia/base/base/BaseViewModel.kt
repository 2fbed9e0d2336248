package cn.zennelia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.zennelia.base.BaseApplication
import cn.zennelia.base.R
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.ListResponse
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Base of the V1 view models: [launch] runs a request on the IO dispatcher inside viewModelScope,
 * drives the loading view model it is given, and hands the result to success on the main thread,
 * or the failure, as an [ApiException], to error.
 */
open class BaseViewModel : ViewModel() {

    /**
     * Request with the shared loading popup: content is shown in the popup while block runs (null
     * or empty shows the popup without text); with a null globalLoadingViewModel nothing is shown.
     */
    fun <T> launch(
        globalLoadingViewModel: GlobalLoadingViewModel? = null,
        loadingContent: String? = "",
        block: suspend () -> T,
        success: suspend (T) -> Unit = {},
        error: suspend (ApiException) -> Unit = {}
    ): Job = viewModelScope.launch {
        globalLoadingViewModel?.loadingLiveData?.value =
            GlobalLoadingViewModel.getShowLoadingInfo(loadingContent)
        val result = runRequest(block)
        // Dismissed before the callbacks, so a callback that opens a dialog is not covered.
        globalLoadingViewModel?.loadingLiveData?.value = GlobalLoadingViewModel.getDismissLoadingInfo()
        result.onSuccess { success(it) }.onFailure { error(toApiException(it)) }
    }

    /**
     * Request with an inline (whole page or list) loading view: the loading state is posted first,
     * then on success the dismiss state, or the empty state when the result is an empty list or
     * ListResponse, and on failure the error state with the message. callbackDelay (ms) holds back
     * success, e.g. to let a refresh animation finish.
     */
    fun <T> launch(
        inlineLoadingViewModel: InLineLoadingViewModel?,
        callbackDelay: Long = 0,
        block: suspend () -> T,
        success: suspend (T) -> Unit = {},
        error: suspend (ApiException) -> Unit = {}
    ): Job = viewModelScope.launch {
        inlineLoadingViewModel?.inlineLoadingLiveData?.value =
            InLineLoadingViewModel.getShowLoadingInfo(needDelay = inlineLoadingViewModel?.mNeedDelay ?: true)
        val result = runRequest(block)
        result.onSuccess {
            if (callbackDelay > 0) {
                delay(callbackDelay)
            }
            inlineLoadingViewModel?.inlineLoadingLiveData?.value = if (isEmptyResult(it)) {
                InLineLoadingViewModel.getEmptyLoadingInfo(stringOf(R.string.no_data, "暂无数据"))
            } else {
                InLineLoadingViewModel.getDismissLoadingInfo()
            }
            success(it)
        }.onFailure {
            val exception = toApiException(it)
            inlineLoadingViewModel?.inlineLoadingLiveData?.value =
                InLineLoadingViewModel.getErrorLoadingInfo(exception.errorMessage)
            error(exception)
        }
    }

    /**
     * Runs block on the IO dispatcher; a cancelled scope is not reported as a failure.
     */
    private suspend fun <T> runRequest(block: suspend () -> T): Result<T> = try {
        if (BaseApplication.mDelayCallbackTestEnable) {
            delay(1500L)
        }
        Result.success(withContext(Dispatchers.IO) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        LogUtils.e("request failed", e)
        Result.failure(e)
    }

    private fun isEmptyResult(result: Any?): Boolean = when (result) {
        is ListResponse<*> -> result.list.isNullOrEmpty()
        is Collection<*> -> result.isEmpty()
        else -> false
    }

    /**
     * Server errors keep their code and message; transport errors get a readable message and the
     * HTTP status (or -1 when there is none).
     */
    protected fun toApiException(throwable: Throwable): ApiException = when (throwable) {
        is ApiException -> throwable
        is HttpException -> ApiException(throwable.message(), throwable.code())
        is SocketTimeoutException -> ApiException(stringOf(R.string.exception_socket_timeout, "网络连接超时"), -1)
        is ConnectException, is UnknownHostException ->
            ApiException(stringOf(R.string.connect_exception, "网络连接异常"), -1)
        is JsonParseException -> ApiException(throwable.message, -1)
        else -> ApiException(throwable.message ?: stringOf(R.string.unknown_exception, "未知错误"), -1)
    }

    private fun stringOf(id: Int, fallback: String): String =
        runCatching { BaseApplication.context.getString(id) }.getOrDefault(fallback)
}
