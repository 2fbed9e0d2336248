/*
 * Wraps the ExpertPlanViewModel key string in a Dagger factory; get defers to the static provide,
 * which null-checks KeyModule.provide's result.
 */
package com.evtanix.sports.ui.main.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExpertPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first touches the holder class; every later create returns this same
     * object.
     */
    private static final ExpertPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
