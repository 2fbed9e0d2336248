/*
 * Supplies GetConfigUseCase objects from a Provider of Api. create() only wraps the provider, and
 * get() resolves it and hands the Api to newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigUseCase_Factory implements Factory<GetConfigUseCase> {
  private final Provider<Api> apiProvider;

  public GetConfigUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // Every call builds a new GetConfigUseCase, since nothing is cached.
    return newInstance(apiProvider.get());
  }

  public static GetConfigUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetConfigUseCase_Factory(apiProvider);
  }

  public static GetConfigUseCase newInstance(Api api) {
    return new GetConfigUseCase(api);
  }
}
