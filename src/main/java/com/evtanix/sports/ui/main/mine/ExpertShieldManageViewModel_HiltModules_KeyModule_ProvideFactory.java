/*
 * Gives the container the ExpertShieldManageViewModel key string through a Factory. get and
 * provide both delegate to KeyModule.provide and throw if it returns null. create always returns
 * one shared instance, which InstanceHolder builds on first load.
 */
package com.evtanix.sports.ui.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpertShieldManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpertShieldManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExpertShieldManageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpertShieldManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpertShieldManageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
