/*
 * Carries inline loading state to the UI through a LiveData of LoadingInfo values. The companion
 * factories build a LoadingInfo for each of the four LoadingType states. Only the loading state
 * can carry a non-zero delay, which is 300 or 0 depending on needDelay.
 */
package cn.zennelia.base.base

import androidx.lifecycle.MutableLiveData

open class InLineLoadingViewModel : BaseViewModel() {
    var inlineLoadingLiveData = MutableLiveData<LoadingInfo>()

    companion object {
        @JvmStatic
        fun getShowLoadingInfo(content: String? = "", needDelay: Boolean = true): LoadingInfo {
            // With the defaults, getShowLoadingInfo() gives type 0, content "" and delay 300,
            // while getShowLoadingInfo("x", false) gives delay 0.
            return LoadingInfo(
                LoadingType.LOADING,
                content,
                if (needDelay) 300 else 0
            )
        }

        @JvmStatic
        fun getDismissLoadingInfo(): LoadingInfo {
            return LoadingInfo(LoadingType.DISMISS, "", 0)
        }

        @JvmStatic
        fun getErrorLoadingInfo(content: String? = ""): LoadingInfo {
            return LoadingInfo(LoadingType.ERROR, content, 0)
        }

        @JvmStatic
        fun getEmptyLoadingInfo(content: String? = ""): LoadingInfo {
            return LoadingInfo(LoadingType.EMPTY, content, 0)
        }
    }

    /**
     * delay 延迟显示loading的时间
     */
    data class LoadingInfo(
        val type: Int,
        val content: String?,
        val delay: Long = 0
    )

    /**
     * These are plain Int constants compared against LoadingInfo.type rather than an enum, so any
     * Int is accepted as a type.
     */
    object LoadingType {
        const val LOADING = 0
        const val DISMISS = 1
        const val EMPTY = 2
        const val ERROR = 3
    }

    var mNeedDelay = true
}
