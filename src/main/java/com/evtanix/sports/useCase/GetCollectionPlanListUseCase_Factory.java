/*
 * Builds GetCollectionPlanListUseCase objects for Dagger. create() stores a Provider of Api, and
 * get() resolves that provider and passes the Api to newInstance, which calls the one-argument
 * constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectionPlanListUseCase_Factory implements Factory<GetCollectionPlanListUseCase> {
  private final Provider<Api> apiProvider;

  public GetCollectionPlanListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCollectionPlanListUseCase get() {
    // No instance is held, so each call makes a new use case from the Api resolved at that time.
    return newInstance(apiProvider.get());
  }

  public static GetCollectionPlanListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetCollectionPlanListUseCase_Factory(apiProvider);
  }

  public static GetCollectionPlanListUseCase newInstance(Api api) {
    return new GetCollectionPlanListUseCase(api);
  }
}
