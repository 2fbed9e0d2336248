package com.evtanix.common.di

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.evtanix.common.event.TokenLoseEfficacyEvent
import com.evtanix.common.util.HttpStatusCodeHandler
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus

/**
 * App-wide networking of the V2 screens: the OkHttpClient behind the Api and the Moshi that
 * parses its JSON.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    private const val TIMEOUT_SECONDS = 15L
    private const val CACHE_SIZE = 50L * 1024 * 1024

    /**
     * Key under which the logged-in user's token is kept in the default SharedPreferences.
     */
    private const val TOKEN_KEY = "token"

    /**
     * Every request carries "Authorization: Bearer <token>" while a token is stored; an HTTP 401
     * answer posts TokenLoseEfficacyEvent, on which the main screen logs in again. Bodies are
     * logged in debug builds only; responses are cached under cacheDir/http.
     */
    @Provides
    @Singleton
    fun provideAnchorOkHttpClient(@ApplicationContext context: Context): OkHttpClient {
        val statusCodeHandler = object : HttpStatusCodeHandler {
            override fun handle(code: Int) {
                if (code == 401) {
                    EventBus.getDefault().post(TokenLoseEfficacyEvent)
                }
            }
        }
        val logging = HttpLoggingInterceptor { message -> LogUtils.d(message) }.apply {
            level = if (AppUtils.isAppDebug()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        return OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .cache(Cache(File(context.cacheDir, "http"), CACHE_SIZE))
            .addInterceptor(Interceptor { chain ->
                val token = SPStaticUtils.getString(TOKEN_KEY)
                val request = if (token.isNullOrEmpty()) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                }
                chain.proceed(request).also { statusCodeHandler.handle(it.code) }
            })
            .addInterceptor(logging)
            .build()
    }

    /**
     * Classes with @JsonClass use their generated adapters; the other Kotlin classes are read by
     * reflection (KotlinJsonAdapterFactory, added last so generated adapters win).
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()
}
