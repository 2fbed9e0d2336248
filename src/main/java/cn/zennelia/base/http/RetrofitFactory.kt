/*
 * Builds Retrofit instances that share one configuration: a Gson converter with a custom adapter
 * factory and exclusion strategies, a 100 MB disk cache under the app cache directory, and three
 * interceptors. The interceptors log traffic, add a bearer token and lengthen timeouts for the
 * upload endpoint. factory() uses 10-second connect and read timeouts, while create() disables
 * both by passing 0. okHttpClientBuilder, gson and cache are getters, so every call builds a fresh
 * object.
 */
package cn.zennelia.base.http

import android.util.Log

import cn.zennelia.base.BaseApplication
import cn.zennelia.base.constant.Constant
import cn.zennelia.base.utils.SpManger

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    /**
     * Milliseconds, so 10 seconds for both connect and read.
     */
    private const val TIMEOUT = 10000L

    /**
     * Interceptors run in the order added, so logging sees each request before the Authorization
     * header is attached.
     */
    private val okHttpClientBuilder: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
            .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(buildHttpLoggingInterceptor())
            .addInterceptor(buildHeaderInterceptor())
            .addInterceptor(buildDynamicTimeOutInterceptor())
            .cache(cache)

    /**
     * Reads Constant.baseUrl at call time, so a changed base URL applies to instances built
     * afterwards.
     */
    fun factory(): Retrofit {
        val baseUrl: String = Constant.baseUrl
        val okHttpClient = okHttpClientBuilder.build()
        Log.d("factory", "BASE_URL----->$baseUrl")
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(baseUrl)
            .build()
        return retrofit
    }


    //不设超时的另一个 Retrofit 实例
    fun create(): Retrofit {
        // Zero means no timeout in OkHttp, so calls made through this client can wait
        // indefinitely.
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .connectTimeout(0, TimeUnit.MILLISECONDS)
            .addInterceptor(buildHttpLoggingInterceptor())
            .addInterceptor(buildHeaderInterceptor())
            .addInterceptor(buildDynamicTimeOutInterceptor())
            .cache(cache)
            .build()

        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Constant.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit
    }

    /**
     * Built anew on each access, so each factory call creates its own Gson.
     */
    private val gson: Gson
        get() {
            return GsonBuilder()
                .setExclusionStrategies()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .addDeserializationExclusionStrategy(JsonIgnoreExclusionStrategy(true))
                .addDeserializationExclusionStrategy(JsonIgnoreExclusionStrategy(false))
                .create()
        }

    private fun buildHttpLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                showLog("HttpLog", message)
            }
        }).setLevel(if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
    }

    /**
     * Splits messages longer than 3072 characters into chunks; for example, a 7000-character body
     * logs as 3072, 3072 and 856 characters. A null or empty tag or message logs nothing.
     */
    fun showLog(tag: String?, msg: String?) {
        val maxStrLength = 3 * 1024
        if (!tag.isNullOrEmpty() && !msg.isNullOrEmpty()) {
            if (msg!!.length > maxStrLength) {
                var message: String = msg
                while (message.length > maxStrLength) {
                    val bigSub = message.substring(0, maxStrLength)
                    message = message.substring(maxStrLength)
                    Log.w(tag, bigSub)
                }
                Log.w(tag, message)
                return
            }
            Log.w(tag, msg)
        }
    }

    /**
     * Each access constructs a new Cache pointing at the same cacheDir/cache directory with a 100
     * MB limit.
     */
    private val cache: Cache
        get() = Cache(
            File(BaseApplication.context.cacheDir, "cache"),
            100 * 1024 * 1024
        )

    /**
     * Raises connect and read timeouts to two minutes (120000 ms) only for requests whose URL
     * contains the upload path; other requests proceed with the client's own timeouts.
     */
    private fun buildDynamicTimeOutInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            var response: okhttp3.Response

            // 设置超时时间
            when {

                //需要更多时间的接口
                request.url.toString()
                    .contains("files-api.example/blade-resource/oss/endpoint/put-file")
                -> {
                    LogUtils.e("只是上传接口需要更多超时时间")
                    //连接超时
                    response = chain.withConnectTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS)
                        //读取超时
                        .withReadTimeout(2 * 60 * 1000, TimeUnit.MILLISECONDS)
                        .proceed(request)
                }
                else -> {
                    //不加入更多超时时间
                    response = chain.proceed(request);
                }
            }
            return@Interceptor response
        }
    }

    /**
     * Adds Authorization: Bearer plus the stored token to every request; in debug builds it logs
     * only whether a token exists, not its value.
     */
    private fun buildHeaderInterceptor(): Interceptor {
        return Interceptor { chain: Interceptor.Chain ->
            val request = chain.request()
            if (AppUtils.isAppDebug()) {
                Log.d("token:%s", (SpManger.getToken() != null).toString())
            }
            val compressedRequest = request.newBuilder()
            .addHeader("Authorization", "Bearer " + SpManger.getToken())
            chain.proceed(compressedRequest.build())
        }
    }

}
