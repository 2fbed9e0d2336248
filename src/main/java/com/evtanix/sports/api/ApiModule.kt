package com.evtanix.sports.api

import com.evtanix.sports.socket.v2.WsManager
import com.evtanix.sports.useCase.SocketDataFormatUseCase
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * One Api and one WsManager per component, shared by every injection site.
 */
@Module
object ApiModule {
    /**
     * Calls go through the shared OkHttpClient; JSON bodies are parsed with the injected Moshi. The system
     * property sports.server, when set, points the calls at that server (as it does V1's).
     */
    @Provides
    @Singleton
    fun provideApi(okHttpClient: OkHttpClient, moshi: Moshi): Api = Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(okHttpClient)
        .baseUrl(cn.zennelia.base.constant.Constant.serverSetting ?: "http://api.example")
        .build()
        .create(Api::class.java)

    /**
     * All callers receive the same WsManager instance.
     */
    @Provides
    @Singleton
    fun provideWsManager(socketDataFormatUseCase: SocketDataFormatUseCase): WsManager {
        return WsManager(socketDataFormatUseCase)
    }

}
