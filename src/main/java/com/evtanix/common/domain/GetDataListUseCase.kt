package com.evtanix.common.domain

import com.blankj.utilcode.util.LogUtils
import com.evtanix.common.data.ListResult
import com.evtanix.common.data.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Loads page index (1 for the first page) of a list for parameters on coroutineDispatcher.
 * A null ListResult from execute counts as an empty last page.
 */
abstract class GetDataListUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(index: Int, parameters: P): Result<ListResult<R>> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(execute(index, parameters) ?: ListResult())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.e(e)
            Result.Error(e)
        }
    }

    @Throws(RuntimeException::class)
    protected abstract suspend fun execute(index: Int, parameters: P): ListResult<R>?
}
