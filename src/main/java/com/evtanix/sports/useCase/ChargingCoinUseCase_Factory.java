/*
 * Supplies ChargingCoinUseCase objects from a Provider of Api. create() and the constructor only
 * keep that provider, and get() resolves it and forwards the Api through newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingCoinUseCase_Factory implements Factory<ChargingCoinUseCase> {
  private final Provider<Api> apiProvider;

  public ChargingCoinUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChargingCoinUseCase get() {
    // The Api is resolved on every call, and each call builds a new use case.
    return newInstance(apiProvider.get());
  }

  public static ChargingCoinUseCase_Factory create(Provider<Api> apiProvider) {
    return new ChargingCoinUseCase_Factory(apiProvider);
  }

  public static ChargingCoinUseCase newInstance(Api api) {
    return new ChargingCoinUseCase(api);
  }
}
