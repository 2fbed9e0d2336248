/*
 * Builds GetFootballMathListUseCase objects from a Provider of Api. The factory stores only the
 * provider, and get() resolves it when called and forwards the Api through newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFootballMathListUseCase_Factory implements Factory<GetFootballMathListUseCase> {
  private final Provider<Api> apiProvider;

  public GetFootballMathListUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFootballMathListUseCase get() {
    // Every call returns a new GetFootballMathListUseCase, with the Api resolved at that moment.
    return newInstance(apiProvider.get());
  }

  public static GetFootballMathListUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetFootballMathListUseCase_Factory(apiProvider);
  }

  public static GetFootballMathListUseCase newInstance(Api api) {
    return new GetFootballMathListUseCase(api);
  }
}
