/*
 * Base OkHttp-utils callback that splits the JSON envelope into code, msg and data, parses data as
 * the subclass's type argument, passes all three to onHttpResponse and returns the parsed data.
 */
package com.evtanix.sports.https.remote

import cn.zennelia.base.http.BaseBean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.zhy.http.okhttp.callback.Callback

import java.lang.reflect.ParameterizedType

import okhttp3.Call
import okhttp3.Response

/**
 *封装网络请求接口的回调 重写公共处理或者通用处理
 */
abstract class HttpCallBack<T> : Callback<T>() {

    override fun onError(call: Call?, e: java.lang.Exception?, id: Int) {
    }

    /**
     * 解析网络响应，并回调onHttpResponse
     */
    override fun parseNetworkResponse(response: Response?, id: Int): T {
        // Throws if response or body is null; string() consumes the body, so it is read once here.
        val body = response!!.body
        val elementData = JsonParser.parseString(body!!.string())
        val parseString = elementData.asJsonObject["data"].toString()
        val parseStringCode = elementData.asJsonObject["code"].toString()
        val parseStringMsg = elementData.asJsonObject["msg"].let { if (it != null && it.isJsonPrimitive) it.asString else it.toString() }
        //获取子类声明的带泛型参数的父类
        val paramType = javaClass.genericSuperclass
        //取第一个泛型参数的实际类型
        val type = (paramType as ParameterizedType).actualTypeArguments[0]
        //将data解析为该类型
        val baseResult = GsonUtils.fromJson(parseString, type as Class<T>)
        // A quoted code such as "200" keeps its quotes through toString, so toInt throws; code
        // must be a JSON number.
        onHttpResponse(BaseBean<T>(parseStringCode.toInt(), parseStringMsg, baseResult))
        return baseResult
    }

    open fun onHttpResponse(response: BaseBean<T>) {

    }

    override fun onResponse(response: T, id: Int) {
    }
}
