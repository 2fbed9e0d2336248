/*
 * Supplies GetChargingOptionUseCase objects for Dagger. create() wraps a Provider of Api, and
 * get() resolves it and hands the Api to newInstance, which calls the constructor.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChargingOptionUseCase_Factory implements Factory<GetChargingOptionUseCase> {
  private final Provider<Api> apiProvider;

  public GetChargingOptionUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetChargingOptionUseCase get() {
    // Each call builds a new GetChargingOptionUseCase, since no instance is kept.
    return newInstance(apiProvider.get());
  }

  public static GetChargingOptionUseCase_Factory create(Provider<Api> apiProvider) {
    return new GetChargingOptionUseCase_Factory(apiProvider);
  }

  public static GetChargingOptionUseCase newInstance(Api api) {
    return new GetChargingOptionUseCase(api);
  }
}
