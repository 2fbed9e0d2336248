/*
 * Produces GetCoinDetailUseCase objects from a Provider of Api. The factory keeps only the
 * provider, and get() resolves it at call time before calling newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoinDetailUseCase_Factory implements Factory<GetCoinDetailUseCase> {
  private final Provider<Api> apiProvider;

  public GetCoinDetailUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCoinDetailUseCase get() {
    // Each call returns a new use case, because the factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static GetCoinDetailUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetCoinDetailUseCase_Factory(apiProvider);
  }

  public static GetCoinDetailUseCase newInstance(Api api) {
    return new GetCoinDetailUseCase(api);
  }
}
