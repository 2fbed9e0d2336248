/*
 * Supplies GetFocusMathListUseCase objects from a Provider of Api. The factory holds only the
 * provider, and get() resolves it at call time before handing the Api to newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFocusMathListUseCase_Factory implements Factory<GetFocusMathListUseCase> {
  private final Provider<Api> apiProvider;

  public GetFocusMathListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFocusMathListUseCase get() {
    // No instance is kept, so each get() builds a new use case.
    return newInstance(apiProvider.get());
  }

  public static GetFocusMathListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetFocusMathListUseCase_Factory(apiProvider);
  }

  public static GetFocusMathListUseCase newInstance(Api api) {
    return new GetFocusMathListUseCase(api);
  }
}
