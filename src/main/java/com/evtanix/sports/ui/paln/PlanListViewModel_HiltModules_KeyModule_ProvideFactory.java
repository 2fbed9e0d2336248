/*
 * Exposes PlanListViewModel's key string as a Factory. get and the static provide both call
 * KeyModule.provide, and checkNotNullFromProvides throws if that method ever returns null.
 */
package com.evtanix.sports.ui.paln;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlanListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlanListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlanListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared, stateless instance until create first runs, and
   * class initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final PlanListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlanListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
