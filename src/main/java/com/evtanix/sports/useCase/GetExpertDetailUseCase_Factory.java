/*
 * Makes GetExpertDetailUseCase objects from a Provider of Api. The factory keeps the provider
 * rather than an Api, so the lookup waits until get() runs, and newInstance calls the constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExpertDetailUseCase_Factory implements Factory<GetExpertDetailUseCase> {
  private final Provider<Api> apiProvider;

  public GetExpertDetailUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetExpertDetailUseCase get() {
    // Nothing is kept between calls, so each get() returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static GetExpertDetailUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetExpertDetailUseCase_Factory(apiProvider);
  }

  public static GetExpertDetailUseCase newInstance(Api api) {
    return new GetExpertDetailUseCase(api);
  }
}
