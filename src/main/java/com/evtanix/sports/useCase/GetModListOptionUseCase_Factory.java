/*
 * Makes GetModListOptionUseCase objects from a Provider of Api. The factory holds the provider
 * rather than an Api, so the lookup happens inside get() before newInstance calls the constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetModListOptionUseCase_Factory implements Factory<GetModListOptionUseCase> {
  private final Provider<Api> apiProvider;

  public GetModListOptionUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetModListOptionUseCase get() {
    // Each call returns a new use case, because no instance is stored.
    return newInstance(apiProvider.get());
  }

  public static GetModListOptionUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetModListOptionUseCase_Factory(apiProvider);
  }

  public static GetModListOptionUseCase newInstance(Api api) {
    return new GetModListOptionUseCase(api);
  }
}
