/*
 * Builds GePhoneCodeUseCase objects from a Provider of Api. The factory keeps only the provider,
 * and get() resolves it at call time and hands the Api to newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GePhoneCodeUseCase_Factory implements Factory<GePhoneCodeUseCase> {
  private final Provider<Api> apiProvider;

  public GePhoneCodeUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GePhoneCodeUseCase get() {
    // Nothing is held between calls, so each get() returns a new use case.
    return newInstance(apiProvider.get());
  }

  public static GePhoneCodeUseCase_Factory create(Provider<Api> apiProvider) {
    return new GePhoneCodeUseCase_Factory(apiProvider);
  }

  public static GePhoneCodeUseCase newInstance(Api api) {
    return new GePhoneCodeUseCase(api);
  }
}
