/*
 * Supplies the MyBuyModelViewModel key string. provide() reads it from KeyModule and checks that
 * it is not null, while create() always returns one shared factory.
 */
package com.evtanix.sports.ui.main.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBuyModelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyBuyModelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyBuyModelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until first use.
   */
  private static final class InstanceHolder {
    private static final MyBuyModelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBuyModelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
