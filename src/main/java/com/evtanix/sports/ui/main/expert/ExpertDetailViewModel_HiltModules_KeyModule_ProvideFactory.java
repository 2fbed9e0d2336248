/*
 * Exposes the ExpertDetailViewModel key string as a Dagger factory; get and the static provide
 * both return KeyModule.provide's value after a null check.
 */
package com.evtanix.sports.ui.main.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returned null, instead of letting
    // null enter the key set.
    return Preconditions.checkNotNullFromProvides(ExpertDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized only when create first reads it, so the single instance is
     * built once, on demand.
     */
    private static final ExpertDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
