/*
 * Presents the ExpertRankingContinuousViewModel key string as a Dagger factory; get and the static
 * provide both return KeyModule.provide's value after a null check.
 */
package com.evtanix.sports.ui.main.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertRankingContinuousViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertRankingContinuousViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returned null, so the key set can never hold a null entry.
    return Preconditions.checkNotNullFromProvides(ExpertRankingContinuousViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create call that loads this holder class.
     */
    private static final ExpertRankingContinuousViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertRankingContinuousViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
