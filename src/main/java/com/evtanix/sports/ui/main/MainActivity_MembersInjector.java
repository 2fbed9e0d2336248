/*
 * Fills the WsManager field of a MainActivity: injectMembers draws one instance from the stored
 * provider and passes it to the static injectWsManager, which assigns the field directly.
 */
package com.evtanix.sports.ui.main;

import com.evtanix.sports.socket.v2.WsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<WsManager> wsManagerProvider;

  public MainActivity_MembersInjector(Provider<WsManager> wsManagerProvider) {
    this.wsManagerProvider = wsManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<WsManager> wsManagerProvider) {
    return new MainActivity_MembersInjector(wsManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get() once per injection, so whether activities share a manager is up to the provider.
    injectWsManager(instance, wsManagerProvider.get());
  }

  public static void injectWsManager(MainActivity instance, WsManager wsManager) {
    instance.wsManager = wsManager;
  }
}
