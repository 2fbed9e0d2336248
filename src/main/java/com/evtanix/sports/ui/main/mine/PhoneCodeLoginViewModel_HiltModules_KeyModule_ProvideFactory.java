package com.evtanix.sports.ui.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PhoneCodeLoginViewModel key string. It holds no state, so one shared instance is
 * enough.
 */
public final class PhoneCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if provide() returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(PhoneCodeLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create() and then reused.
   */
  private static final class InstanceHolder {
    private static final PhoneCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneCodeLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
