/*
 * get and the static provide both return KeyModule.provide's class name after a non-null check.
 * create hands back the single instance held in InstanceHolder.
 */
package com.evtanix.sports.ui.basketball;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class BasketBallMatchListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasketBallMatchListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a null string cannot enter the
    // key set.
    return Preconditions.checkNotNullFromProvides(BasketBallMatchListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building INSTANCE until create first touches it.
     */
    private static final BasketBallMatchListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketBallMatchListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
