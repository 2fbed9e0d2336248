/*
 * Supplies the MoneyChargingViewModel key string. provide() takes it from KeyModule and checks
 * that it is not null, and create() always returns one shared factory.
 */
package com.evtanix.sports.ui.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyChargingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoneyChargingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoneyChargingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A nested holder class means the single instance is built on first use.
   */
  private static final class InstanceHolder {
    private static final MoneyChargingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyChargingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
