/*
 * Builds ExpertSubscriptionUseCase objects for Dagger. The factory stores only a Provider of Api,
 * and get() resolves that provider at call time and hands the Api to newInstance, which calls the
 * constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertSubscriptionUseCase_Factory implements Factory<ExpertSubscriptionUseCase> {
  private final Provider<Api> apiProvider;

  public ExpertSubscriptionUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ExpertSubscriptionUseCase get() {
    // No instance is kept, so each call returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static ExpertSubscriptionUseCase_Factory create(Provider<Api> apiProvider) {
    return new ExpertSubscriptionUseCase_Factory(apiProvider);
  }

  public static ExpertSubscriptionUseCase newInstance(Api api) {
    return new ExpertSubscriptionUseCase(api);
  }
}
