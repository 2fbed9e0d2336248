package cn.zennelia.base.base

import cn.zennelia.base.http.ApiException

/**
 * Base of the V1 repositories that run their requests with launchWithInlineLoading.
 */
open class BaseRepository {

    /**
     * A failed request: the inline loading view shows the error (the server's message for an
     * ApiException, else the exception's), then errorBlock gets the exception.
     */
    suspend fun onFailure(
        throwable: Throwable,
        errorBlock: suspend (Throwable) -> Unit,
        inLineLoadingViewModel: InLineLoadingViewModel?
    ) {
        val message = (throwable as? ApiException)?.errorMessage ?: throwable.message
        inLineLoadingViewModel?.inlineLoadingLiveData?.value = InLineLoadingViewModel.getErrorLoadingInfo(message)
        errorBlock(throwable)
    }
}
