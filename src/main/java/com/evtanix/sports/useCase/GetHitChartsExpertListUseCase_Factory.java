/*
 * Supplies GetHitChartsExpertListUseCase objects for Dagger. create() keeps a Provider of Api, and
 * get() resolves that provider and hands the Api to newInstance, which calls the one-argument
 * constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHitChartsExpertListUseCase_Factory implements Factory<GetHitChartsExpertListUseCase> {
  private final Provider<Api> apiProvider;

  public GetHitChartsExpertListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetHitChartsExpertListUseCase get() {
    // No caching happens here, so each call builds a new use case.
    return newInstance(apiProvider.get());
  }

  public static GetHitChartsExpertListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetHitChartsExpertListUseCase_Factory(apiProvider);
  }

  public static GetHitChartsExpertListUseCase newInstance(Api api) {
    return new GetHitChartsExpertListUseCase(api);
  }
}
