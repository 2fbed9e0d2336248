/*
 * Supplies the FootballMessageSettingViewModel name string as a Dagger Factory. A single instance
 * is built lazily by the nested InstanceHolder on the first create call, and get and provide both
 * return KeyModule.provide after Preconditions checks that the result is not null.
 */
package com.evtanix.sports.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FootballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FootballMessageSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FootballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FootballMessageSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
