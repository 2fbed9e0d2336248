/*
 * get() takes a SocketDataFormatUseCase from its provider and passes it to the static
 * provideWsManager. That method calls the module and throws if the result is null; create() only
 * wraps the provider.
 */
package com.evtanix.sports.api;

import com.evtanix.sports.socket.v2.WsManager;
import com.evtanix.sports.useCase.SocketDataFormatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApiModule.provideWsManager; the module is a Kotlin object, so calls go
 * through ApiModule.INSTANCE.
 */
public final class ApiModule_ProvideWsManagerFactory implements Factory<WsManager> {
  private final Provider<SocketDataFormatUseCase> socketDataFormatUseCaseProvider;

  public ApiModule_ProvideWsManagerFactory(
      Provider<SocketDataFormatUseCase> socketDataFormatUseCaseProvider) {
    this.socketDataFormatUseCaseProvider = socketDataFormatUseCaseProvider;
  }

  @Override
  public WsManager get() {
    // Nothing is cached in this factory, so each call reaches the module again.
    return provideWsManager(socketDataFormatUseCaseProvider.get());
  }

  public static ApiModule_ProvideWsManagerFactory create(
      Provider<SocketDataFormatUseCase> socketDataFormatUseCaseProvider) {
    return new ApiModule_ProvideWsManagerFactory(socketDataFormatUseCaseProvider);
  }

  public static WsManager provideWsManager(SocketDataFormatUseCase socketDataFormatUseCase) {
    // checkNotNullFromProvides throws a NullPointerException rather than let null into the graph.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWsManager(socketDataFormatUseCase));
  }
}
