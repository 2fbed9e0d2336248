/*
 * Builds BindingPhoneUseCase objects from a Provider of Api. The factory keeps only the provider,
 * and each get() asks it for an Api at that moment before constructing the use case.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingPhoneUseCase_Factory implements Factory<BindingPhoneUseCase> {
  private final Provider<Api> apiProvider;

  public BindingPhoneUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BindingPhoneUseCase get() {
    // Every call makes a new BindingPhoneUseCase, because no instance is held.
    return newInstance(apiProvider.get());
  }

  public static BindingPhoneUseCase_Factory create(Provider<Api> apiProvider) {
    return new BindingPhoneUseCase_Factory(apiProvider);
  }

  public static BindingPhoneUseCase newInstance(Api api) {
    return new BindingPhoneUseCase(api);
  }
}
