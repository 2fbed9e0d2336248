/*
 * Runs a repository request on the IO dispatcher and drives the inline loading state around it.
 * needShowInlineLoading is true while the work runs and is reset on both paths, and the result
 * reaches the caller through the result Ref. On success it waits callbackDelay, calls success,
 * posts dismiss, and then posts an empty-state notice when the result or a ListResponse's list is
 * empty. Errors from block go to onFailure with errorBlock. Exceptions thrown in success fall
 * outside runCatching and propagate.
 */
package cn.zennelia.base.base

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.R
import cn.zennelia.base.http.ListResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend inline fun BaseRepository.launchWithInlineLoading(
    //在挂起函数中需要对当前方法的变量进行赋值需要利用Ref类
    result: Ref.ObjectRef<Any?> = Ref.ObjectRef(),
    needShowInlineLoading: Ref.BooleanRef,
    crossinline block: suspend () -> Any?,
    //延时回调
    callbackDelay: Long = 500,
    success: suspend (Any?) -> Unit,
    inLineLoadingViewModel: InLineLoadingViewModel?,
    //建议不用写入方法，直接使用throw在最外层进行统一处理即可
    noinline errorBlock: suspend (Throwable) -> Unit = { throw it }
) {
    runCatching {
        withContext(Dispatchers.IO) {
            needShowInlineLoading.element = true
            if (BaseApplication.mDelayCallbackTestEnable) {
                delay(1500L)
            }
            result.element = block.invoke()
        }
        result.element
    }.onSuccess {
        delay(callbackDelay)
        success(it)
        // The empty notice is posted after dismiss, so it is the last state observers see.
        inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getDismissLoadingInfo()
        if (it is ListResponse<*>) {
            if ((it.list as MutableList<*>).isEmpty()) {
                inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getEmptyLoadingInfo(
                    BaseApplication.context.getString(R.string.no_data)
                )
            }
        }
        if (it is MutableList<*> && it.isEmpty()) {
            inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getEmptyLoadingInfo(
                BaseApplication.context.getString(R.string.no_data)
            )
        }
        needShowInlineLoading.element = false
    }.onFailure {
        needShowInlineLoading.element = false
        onFailure(it, errorBlock, inLineLoadingViewModel = inLineLoadingViewModel)
    }
}
