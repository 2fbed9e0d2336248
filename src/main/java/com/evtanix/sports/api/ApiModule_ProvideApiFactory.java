/*
 * get() takes an OkHttpClient and a Moshi from their providers and hands them to the static
 * provideApi. That method calls the module and throws if the module returns null; create() only
 * wraps the two providers.
 */
package com.evtanix.sports.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for ApiModule.provideApi; the module is a Kotlin object, so calls go through
 * ApiModule.INSTANCE.
 */
public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Api get() {
    // Both providers are read on every call, so each get() returns whatever the module builds at
    // that moment.
    return provideApi(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApiModule_ProvideApiFactory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideApiFactory(okHttpClientProvider, moshiProvider);
  }

  public static Api provideApi(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApi(okHttpClient, moshi));
  }
}
