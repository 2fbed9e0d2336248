/*
 * Produces FeedbackUseCase objects from a Provider of Api. create() just wraps the provider, and
 * get() resolves it and passes the Api to newInstance.
 */
package com.evtanix.sports.useCase;

import com.evtanix.sports.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackUseCase_Factory implements Factory<FeedbackUseCase> {
  private final Provider<Api> apiProvider;

  public FeedbackUseCase_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackUseCase get() {
    // Every call builds a new FeedbackUseCase, since nothing is cached.
    return newInstance(apiProvider.get());
  }

  public static FeedbackUseCase_Factory create(Provider<Api> apiProvider) {
    return new FeedbackUseCase_Factory(apiProvider);
  }

  public static FeedbackUseCase newInstance(Api api) {
    return new FeedbackUseCase(api);
  }
}
