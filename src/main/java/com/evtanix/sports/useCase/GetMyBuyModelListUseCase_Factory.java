/*
 * Supplies GetMyBuyModelListUseCase objects for Dagger. The factory keeps a Provider of Api, and
 * get() resolves it at call time and forwards the Api to newInstance, which calls the constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyBuyModelListUseCase_Factory implements Factory<GetMyBuyModelListUseCase> {
  private final Provider<Api> apiProvider;

  public GetMyBuyModelListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetMyBuyModelListUseCase get() {
    // Nothing is held between calls, so each get() returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static GetMyBuyModelListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetMyBuyModelListUseCase_Factory(apiProvider);
  }

  public static GetMyBuyModelListUseCase newInstance(Api api) {
    return new GetMyBuyModelListUseCase(api);
  }
}
