/*
 * Registers LeagueFiltrateViewModel for Hilt's view model lookup. KeyModule adds the class name to
 * a string key set, and BindsModule binds the view model into a ViewModel map under the same
 * string, so changing one literal without the other breaks the match.
 */
package com.evtanix.sports.ui.main.match;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeagueFiltrateViewModel_HiltModules {
  private LeagueFiltrateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.main.match.LeagueFiltrateViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.match.LeagueFiltrateViewModel")
    public abstract ViewModel binds(LeagueFiltrateViewModel vm);
  }
}
