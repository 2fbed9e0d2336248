/*
 * Supplies the String bound by SettingViewModel_HiltModules.KeyModule to Dagger. Both get() and
 * the static provide() return the module's value.
 */
package com.evtanix.sports.ui.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class SettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, checkNotNullFromProvides throws, so no caller ever
    // receives a null key.
    return Preconditions.checkNotNullFromProvides(SettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
