/*
 * Requests floating-window data for a list of match ids, then publishes either the result or the
 * ApiException through two live-data fields that observers watch.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.InLineLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.FloatingWindowListBean
import com.evtanix.sports.https.remote.FloatingService

class FloatingWindowViewModel : BaseViewModel() {

    val getFloatingWindowDataCallback = MyUnPeekLiveData<FloatingWindowListBean>()
    val getFloatingWindowDataErrorCallback = MyUnPeekLiveData<ApiException>()

    fun getFloatingWindowData(matchIdList: List<Int>, inlineLoadingViewModel: InLineLoadingViewModel? = null) {
        // The whole id list goes under the single key match_id and is built into the body before
        // the request starts.
        val body = ParamsManager()
                .addParams("match_id", matchIdList)
                .convert2RequestBody()
        launch(inlineLoadingViewModel, 0, {
            RetrofitManager.getApiService(FloatingService::class.java).getFloatingWindowData(body).data()
        }, {
            getFloatingWindowDataCallback.value = it
        }, {
            // Failures go only to this field, so the success field keeps its previous value.
            getFloatingWindowDataErrorCallback.value = it
        })
    }
}
