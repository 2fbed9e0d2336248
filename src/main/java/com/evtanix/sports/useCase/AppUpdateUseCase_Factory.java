/*
 * Builds AppUpdateUseCase objects from a Provider of Api. create() only stores the provider, and
 * get() later pulls an Api from it and hands it to newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUpdateUseCase_Factory implements Factory<AppUpdateUseCase> {
  private final Provider<Api> apiProvider;

  public AppUpdateUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppUpdateUseCase get() {
    // Nothing is cached here, so each call returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static AppUpdateUseCase_Factory create(Provider<Api> apiProvider) {
    return new AppUpdateUseCase_Factory(apiProvider);
  }

  public static AppUpdateUseCase newInstance(Api api) {
    return new AppUpdateUseCase(api);
  }
}
