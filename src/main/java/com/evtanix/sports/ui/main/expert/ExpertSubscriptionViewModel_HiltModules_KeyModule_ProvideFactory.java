/*
 * Gives Dagger KeyModule's class-name string through a single, lazily built factory instance.
 */
package com.evtanix.sports.ui.main.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null; the constant returned here never
    // triggers it.
    return Preconditions.checkNotNullFromProvides(ExpertSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized once, on the first create() call, with thread safety coming from JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ExpertSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
