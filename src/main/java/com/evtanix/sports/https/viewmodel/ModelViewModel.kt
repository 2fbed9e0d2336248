/*
 * Runs the network calls for model goods. Each public method builds a request body with
 * ParamsManager, calls one ModelService endpoint inside the base class's launch, and takes the
 * payload with data(). The success lambda writes that payload to one MyUnPeekLiveData and the
 * error lambda writes the ApiException to its paired error LiveData, so screens should observe
 * both of a pair. The optional GlobalLoadingViewModel is passed straight to launch.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.architecture.MyUnPeekLiveData
import cn.zennelia.base.base.BaseViewModel
import cn.zennelia.base.base.GlobalLoadingViewModel
import cn.zennelia.base.http.ApiException
import cn.zennelia.base.http.RetrofitManager
import cn.zennelia.base.utils.ParamsManager

import com.evtanix.sports.https.bean.ModelListBean
import com.evtanix.sports.https.remote.ModelService

class ModelViewModel : BaseViewModel() {

    /**
     * Holds the full list response, while the detail pair below reuses the nested
     * ModelListBean.Item type for a single entry.
     */
    val getModelListCallback = MyUnPeekLiveData<ModelListBean>()
    val getModelListErrorCallback = MyUnPeekLiveData<ApiException>()

    val getModelDetailCallback = MyUnPeekLiveData<ModelListBean.Item>()
    val getModelDetailErrorCallback = MyUnPeekLiveData<ApiException>()

    /**
     * Typed Any, so observers of the buy, free-buy and notice results get no typed payload and can
     * only react to the fact that the call finished.
     */
    val buyModelCallback = MyUnPeekLiveData<Any>()
    val buyModelErrorCallback = MyUnPeekLiveData<ApiException>()

    val buyFreeModelCallback = MyUnPeekLiveData<Any>()
    val buyFreeModelErrorCallback = MyUnPeekLiveData<ApiException>()

    val setModelNoticeCallback = MyUnPeekLiveData<Any>()
    val setModelNoticeErrorCallback = MyUnPeekLiveData<ApiException>()

    fun getModelList(viewModel: GlobalLoadingViewModel? = null) {
        // This body has no parameters and is built before launch runs, unlike the other methods,
        // which build theirs inside the block.
        val body = ParamsManager().convert2RequestBody()
        launch(
            viewModel,
            block = {
                val apiService = RetrofitManager.getApiService(ModelService::class.java)
                apiService.getModelList(body).data()
            },
            success = {
                getModelListCallback.value = it
            },
            error = { getModelListErrorCallback.value = it }
        )
    }

    /**
     * The id is sent under the model_goods_id key, the same key that buyModel, buyFreeModel and
     * setModelNotice use.
     */
    fun getModelDetail(id: String, viewModel: GlobalLoadingViewModel? = null) {
        launch(
            viewModel,
            block = {
                val body = ParamsManager()
                        .addParams("model_goods_id", id)
                        .convert2RequestBody()
                val apiService = RetrofitManager.getApiService(ModelService::class.java)
                apiService.getModelDetail(body).data()
            },
            success = {
                getModelDetailCallback.value = it
            },
            error = { getModelDetailErrorCallback.value = it }
        )
    }

    fun buyModel(id: String, viewModel: GlobalLoadingViewModel? = null) {
        launch(
            viewModel,
            block = {
                val body = ParamsManager()
                    .addParams("model_goods_id", id)
                    .convert2RequestBody()
                val apiService = RetrofitManager.getApiService(ModelService::class.java)
                apiService.buyModel(body).data()
            },
            success = {
                buyModelCallback.value = it
            },
            error = { buyModelErrorCallback.value = it }
        )
    }
    
    /**
     * Sends the same body as buyModel; only the endpoint differs.
     */
    fun buyFreeModel(id: String, viewModel: GlobalLoadingViewModel? = null) {
        launch(
            viewModel,
            block = {
                val body = ParamsManager()
                    .addParams("model_goods_id", id)
                    .convert2RequestBody()
                val apiService = RetrofitManager.getApiService(ModelService::class.java)
                apiService.buyFreeModel(body).data()
            },
            success = {
                buyFreeModelCallback.value = it
            },
            error = { buyFreeModelErrorCallback.value = it }
        )
    }
    
    /**
     * isOpen is sent as a string flag, so true becomes open_msg "1" and false becomes "0", always
     * together with model_goods_id.
     */
    fun setModelNotice(id: String, isOpen: Boolean, viewModel: GlobalLoadingViewModel? = null) {
        launch(
            viewModel,
            block = {
                val body = ParamsManager()
                    .addParams("model_goods_id", id)
                    .addParams("open_msg", if (isOpen) "1" else "0")
                    .convert2RequestBody()
                val apiService = RetrofitManager.getApiService(ModelService::class.java)
                apiService.setModelNotice(body).data()
            },
            success = {
                setModelNoticeCallback.value = it
            },
            error = { setModelNoticeErrorCallback.value = it }
        )
    }
}
