/*
 * Builds GetExpertPlanListUseCase objects for Dagger. create() and the constructor store a
 * Provider of Api, and get() resolves it and forwards the Api through newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExpertPlanListUseCase_Factory implements Factory<GetExpertPlanListUseCase> {
  private final Provider<Api> apiProvider;

  public GetExpertPlanListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetExpertPlanListUseCase get() {
    // Each call yields a new use case, because no instance is cached.
    return newInstance(apiProvider.get());
  }

  public static GetExpertPlanListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetExpertPlanListUseCase_Factory(apiProvider);
  }

  public static GetExpertPlanListUseCase newInstance(Api api) {
    return new GetExpertPlanListUseCase(api);
  }
}
