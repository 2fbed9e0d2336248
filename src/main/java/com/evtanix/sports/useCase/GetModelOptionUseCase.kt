/*
 * Fetches a single ModelKt.Item for the given String argument from the Api and returns the wrapped
 * response as it is, with no check on the argument or on success.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.ui.main.model.bean.ModelKt
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetModelOptionUseCase @Inject constructor(
    private val api: Api
) : UseCase<String, BaseJsonResponse<ModelKt.Item>>(Dispatchers.IO) {

    override suspend fun execute(parameters: String): BaseJsonResponse<ModelKt.Item> {
        return api.getModelOption(parameters)
    }


}
