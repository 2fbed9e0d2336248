/*
 * Makes BuyPlanUseCase instances for Dagger. create() wraps a Provider of Api, and get() resolves
 * that provider and passes the Api to newInstance, which calls the constructor directly.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyPlanUseCase_Factory implements Factory<BuyPlanUseCase> {
  private final Provider<Api> apiProvider;

  public BuyPlanUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BuyPlanUseCase get() {
    // Each call yields a new object, since the factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static BuyPlanUseCase_Factory create(Provider<Api> apiProvider) {
    return new BuyPlanUseCase_Factory(apiProvider);
  }

  public static BuyPlanUseCase newInstance(Api api) {
    return new BuyPlanUseCase(api);
  }
}
