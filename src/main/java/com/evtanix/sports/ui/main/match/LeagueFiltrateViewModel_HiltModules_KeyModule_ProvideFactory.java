/*
 * Provides the LeagueFiltrateViewModel key string to Dagger as a Factory. get delegates to
 * provide, which wraps KeyModule.provide in a null check that fails immediately, and create
 * returns one shared instance from a lazily loaded holder class.
 */
package com.evtanix.sports.ui.main.match;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeagueFiltrateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeagueFiltrateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeagueFiltrateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LeagueFiltrateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeagueFiltrateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
