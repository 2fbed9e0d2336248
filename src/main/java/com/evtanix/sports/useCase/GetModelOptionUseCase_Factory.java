/*
 * Builds GetModelOptionUseCase objects from a Provider of Api. create() only wraps the provider,
 * and get() resolves it and passes the Api to newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModelOptionUseCase_Factory implements Factory<GetModelOptionUseCase> {
  private final Provider<Api> apiProvider;

  public GetModelOptionUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetModelOptionUseCase get() {
    // Each call builds a new GetModelOptionUseCase, since the factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static GetModelOptionUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetModelOptionUseCase_Factory(apiProvider);
  }

  public static GetModelOptionUseCase newInstance(Api api) {
    return new GetModelOptionUseCase(api);
  }
}
