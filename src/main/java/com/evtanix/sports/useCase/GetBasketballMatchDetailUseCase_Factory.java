/*
 * Supplies GetBasketballMatchDetailUseCase objects for Dagger. create() wraps a Provider of Api,
 * and get() resolves that provider and forwards the Api to newInstance, which calls the
 * one-argument constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketballMatchDetailUseCase_Factory implements Factory<GetBasketballMatchDetailUseCase> {
  private final Provider<Api> apiProvider;

  public GetBasketballMatchDetailUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetBasketballMatchDetailUseCase get() {
    // No caching happens here, so each call builds a new use case from the Api resolved at that
    // moment.
    return newInstance(apiProvider.get());
  }

  public static GetBasketballMatchDetailUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetBasketballMatchDetailUseCase_Factory(apiProvider);
  }

  public static GetBasketballMatchDetailUseCase newInstance(Api api) {
    return new GetBasketballMatchDetailUseCase(api);
  }
}
