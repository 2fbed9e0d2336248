/*
 * Carries loading commands for screens: each LoadingInfo holds a LoadingType code, text and a
 * delay, and is sent through a non-sticky LiveData.
 */
package cn.zennelia.base.base

import androidx.lifecycle.ViewModel

import cn.zennelia.base.architecture.MyUnPeekLiveData

/**
 * 全局用于展示和隐藏界面上的Loading的ViewModel
 */
class GlobalLoadingViewModel : ViewModel() {

    data class LoadingInfo(val type: Int, val content: String?, val delay: Long = 0)

    object LoadingType {
        const val SHOW_LOADING = 0
        const val DISMISS_LOADING = 1
        const val REMOVE_MESSAGE = 2
    }

    /**
     * 用于分发Loading状态的非粘性LiveData
     */
    val loadingLiveData = MyUnPeekLiveData<LoadingInfo>()

    /**
     * 是否需要在Loading中使用延时
     */
    var mNeedDelay = true

    companion object {
        /**
         * Null content becomes an empty string, and show requests carry a 200 delay, while dismiss
         * keeps the default of 0.
         */
        @JvmStatic
        fun getShowLoadingInfo(
            content: String? = "",
        ) = LoadingInfo(LoadingType.SHOW_LOADING, content ?: "", 200)

        @JvmStatic
        fun getDismissLoadingInfo() = LoadingInfo(LoadingType.DISMISS_LOADING, "")
    }
}
