/*
 * Supplies the view model's class-name key to Dagger: get() and the static provide() both delegate
 * to KeyModule.provide, and provide() rejects a null result through checkNotNullFromProvides.
 */
package com.evtanix.sports.ui.basketball;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class BasketballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasketballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is loaded only on first access, so the one shared instance is built
    // lazily and every create() call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasketballMatchResultViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BasketballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketballMatchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
