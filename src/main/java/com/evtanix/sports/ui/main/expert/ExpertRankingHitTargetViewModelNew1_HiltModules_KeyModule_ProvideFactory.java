/*
 * Exposes the ExpertRankingHitTargetViewModelNew1 key string as a Dagger factory; get routes to
 * the static provide, which null-checks KeyModule.provide's result.
 */
package com.evtanix.sports.ui.main.expert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertRankingHitTargetViewModelNew1_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertRankingHitTargetViewModelNew1_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than let a null key reach the set.
    return Preconditions.checkNotNullFromProvides(ExpertRankingHitTargetViewModelNew1_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Instantiated once, when create first reads the holder class; every later create returns this
     * same instance.
     */
    private static final ExpertRankingHitTargetViewModelNew1_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertRankingHitTargetViewModelNew1_HiltModules_KeyModule_ProvideFactory();
  }
}
