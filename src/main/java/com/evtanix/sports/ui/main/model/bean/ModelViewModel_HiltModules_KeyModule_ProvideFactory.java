/*
 * Exposes ModelViewModel's key string as a Factory. Both get and the static provide route through
 * KeyModule.provide, and checkNotNullFromProvides throws if that method ever returns null.
 */
package com.evtanix.sports.ui.main.model.bean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ModelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ModelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared, stateless instance until create first runs, and
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ModelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
