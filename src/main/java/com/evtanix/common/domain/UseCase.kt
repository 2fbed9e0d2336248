package com.evtanix.common.domain

import com.blankj.utilcode.util.LogUtils
import com.evtanix.common.data.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * One piece of business logic run on coroutineDispatcher: invoke(parameters) returns
 * Result.Success with what execute returned, or Result.Error when it threw.
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(execute(parameters))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtils.e(e)
            Result.Error(e)
        }
    }

    /**
     * The work itself; an exception thrown here becomes Result.Error.
     */
    @Throws(RuntimeException::class)
    protected abstract suspend fun execute(parameters: P): R
}
