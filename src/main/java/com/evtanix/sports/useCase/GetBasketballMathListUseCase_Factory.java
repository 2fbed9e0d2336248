/*
 * Makes GetBasketballMathListUseCase objects from a Provider of Api. create() and the constructor
 * only store the provider, and get() resolves it and passes the Api through newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketballMathListUseCase_Factory implements Factory<GetBasketballMathListUseCase> {
  private final Provider<Api> apiProvider;

  public GetBasketballMathListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetBasketballMathListUseCase get() {
    // Each call yields a new use case, with the Api resolved at that time.
    return newInstance(apiProvider.get());
  }

  public static GetBasketballMathListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetBasketballMathListUseCase_Factory(apiProvider);
  }

  public static GetBasketballMathListUseCase newInstance(Api api) {
    return new GetBasketballMathListUseCase(api);
  }
}
