/*
 * Builds DeviceCodeLoginUseCase objects from two providers, one for an Android Context and one for
 * Api. create() keeps both providers, and get() resolves them and passes the results to
 * newInstance, which calls the two-argument constructor.
 */
package com.evtanix.sports.useCase;

import android.content.Context;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceCodeLoginUseCase_Factory implements Factory<DeviceCodeLoginUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<Api> apiProvider;

  public DeviceCodeLoginUseCase_Factory(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DeviceCodeLoginUseCase get() {
    // Context is resolved before Api, in the constructor's parameter order; neither value nor the
    // result is cached, so each call makes a new use case.
    return newInstance(contextProvider.get(), apiProvider.get());
  }

  public static DeviceCodeLoginUseCase_Factory create(Provider<Context> contextProvider,
      Provider<Api> apiProvider) {
    return new DeviceCodeLoginUseCase_Factory(contextProvider, apiProvider);
  }

  public static DeviceCodeLoginUseCase newInstance(Context context, Api api) {
    return new DeviceCodeLoginUseCase(context, api);
  }
}
