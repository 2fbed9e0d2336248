/*
 * Produces GetFootballMatchDetailUseCase objects for Dagger. create() wraps a Provider of Api, and
 * get() resolves that provider and passes the Api to newInstance, which calls the constructor
 * directly.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFootballMatchDetailUseCase_Factory implements Factory<GetFootballMatchDetailUseCase> {
  private final Provider<Api> apiProvider;

  public GetFootballMatchDetailUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFootballMatchDetailUseCase get() {
    // Each call makes a new use case, since nothing is cached.
    return newInstance(apiProvider.get());
  }

  public static GetFootballMatchDetailUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetFootballMatchDetailUseCase_Factory(apiProvider);
  }

  public static GetFootballMatchDetailUseCase newInstance(Api api) {
    return new GetFootballMatchDetailUseCase(api);
  }
}
