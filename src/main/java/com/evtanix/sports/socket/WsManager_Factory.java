/*
 * Dagger factory for WsManager: get pulls a SocketDataFormatUseCase from the stored provider and
 * passes it to newInstance, which calls the WsManager constructor; create wraps a provider in a
 * new factory.
 */
package com.evtanix.sports.socket;

import com.evtanix.sports.socket.v2.WsManager;
import com.evtanix.sports.useCase.SocketDataFormatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WsManager_Factory implements Factory<WsManager> {
  private final Provider<SocketDataFormatUseCase> socketDataFormatUseCaseProvider;

  public WsManager_Factory(Provider<SocketDataFormatUseCase> socketDataFormatUseCaseProvider) {
    this.socketDataFormatUseCaseProvider = socketDataFormatUseCaseProvider;
  }

  @Override
  public WsManager get() {
    // Each call asks the provider again and builds a new WsManager.
    return newInstance(socketDataFormatUseCaseProvider.get());
  }

  public static WsManager_Factory create(
      Provider<SocketDataFormatUseCase> socketDataFormatUseCaseProvider) {
    return new WsManager_Factory(socketDataFormatUseCaseProvider);
  }

  public static WsManager newInstance(SocketDataFormatUseCase socketDataFormatUseCase) {
    return new WsManager(socketDataFormatUseCase);
  }
}
