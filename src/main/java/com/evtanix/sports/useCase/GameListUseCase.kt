/*
 * Generates placeholder string pages on the IO dispatcher without any network call, always after a
 * fixed two-second wait.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.data.ListResult
import com.evtanix.common.domain.GetDataListUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class GameListUseCase @Inject constructor(
) : GetDataListUseCase<String, String>(Dispatchers.IO) {

    override suspend fun execute(index: Int, parameters: String): ListResult<String> {
        val data = arrayListOf<String>()
        // Index 2 gives "101" to "120". An index of 5 or more leaves the list empty, so the result
        // is flagged as having no more data.
        if (index < 5) {
            (1..20).forEach { i ->
                data.add((index * 100 + i - 100).toString())
            }
        }
        delay(2000)
        return ListResult(data, data.isEmpty())
    }
}
