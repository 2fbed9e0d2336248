/*
 * Builds GetBasketballTodayFocusMathListUseCase objects from a Provider of Api. The factory keeps
 * just the provider, so the Api is looked up only when get() runs, and newInstance calls the
 * constructor directly.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBasketballTodayFocusMathListUseCase_Factory implements Factory<GetBasketballTodayFocusMathListUseCase> {
  private final Provider<Api> apiProvider;

  public GetBasketballTodayFocusMathListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetBasketballTodayFocusMathListUseCase get() {
    // Nothing is stored between calls, so each get() returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static GetBasketballTodayFocusMathListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetBasketballTodayFocusMathListUseCase_Factory(apiProvider);
  }

  public static GetBasketballTodayFocusMathListUseCase newInstance(Api api) {
    return new GetBasketballTodayFocusMathListUseCase(api);
  }
}
