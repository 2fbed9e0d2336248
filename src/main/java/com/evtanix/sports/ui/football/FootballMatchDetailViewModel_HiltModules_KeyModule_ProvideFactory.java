/*
 * Supplies the detail view model's name string from KeyModule to Dagger. get() and the static
 * provide() return the same value.
 */
package com.evtanix.sports.ui.football;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FootballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared factory instead of allocating a new one. InstanceHolder is initialized on
   * first access, and class initialization makes that creation happen once and thread-safely.
   */
  public static FootballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException if KeyModule.provide() returns null, rather than passing null
   * on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FootballMatchDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FootballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FootballMatchDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
