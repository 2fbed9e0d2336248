/*
 * Fetches the model list options from the Api with no input, using Unit as the parameter type to
 * fit the generic UseCase base, and returns the response unchanged.
 */
package com.evtanix.sports.useCase

import com.evtanix.common.domain.UseCase
import com.evtanix.common.http.BaseJsonResponse
import com.evtanix.sports.api.Api
import com.evtanix.sports.ui.main.model.bean.ModelKt
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

public class GetModListOptionUseCase @Inject constructor(
    private val api: Api
) : UseCase<Unit, BaseJsonResponse<ModelKt>>(Dispatchers.IO) {

    override suspend fun execute(parameters: Unit): BaseJsonResponse<ModelKt> {
        return api.getModListOption()
    }


}
