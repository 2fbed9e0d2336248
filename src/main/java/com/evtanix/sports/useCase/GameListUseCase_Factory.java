/*
 * Supplies GameListUseCase objects that need no dependencies. create() hands back one shared
 * factory, and get() calls the no-argument constructor on each call.
 */
package com.evtanix.sports.useCase;

import dagger.internal.Factory;

public final class GameListUseCase_Factory implements Factory<GameListUseCase> {
  @Override
  public GameListUseCase get() {
    return newInstance();
  }

  public static GameListUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameListUseCase newInstance() {
    return new GameListUseCase();
  }

  /**
   * The shared factory is built only when create() first reads INSTANCE, through Java's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final GameListUseCase_Factory INSTANCE = new GameListUseCase_Factory();
  }
}
