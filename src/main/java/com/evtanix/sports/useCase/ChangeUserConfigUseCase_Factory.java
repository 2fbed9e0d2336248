/*
 * Supplies ChangeUserConfigUseCase objects. The factory holds a Provider of Api rather than an
 * Api, so the Api is looked up only when get() runs, and newInstance calls the constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeUserConfigUseCase_Factory implements Factory<ChangeUserConfigUseCase> {
  private final Provider<Api> apiProvider;

  public ChangeUserConfigUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangeUserConfigUseCase get() {
    // Nothing is stored between calls, so each get() returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static ChangeUserConfigUseCase_Factory create(Provider<Api> apiProvider) {
    return new ChangeUserConfigUseCase_Factory(apiProvider);
  }

  public static ChangeUserConfigUseCase newInstance(Api api) {
    return new ChangeUserConfigUseCase(api);
  }
}
