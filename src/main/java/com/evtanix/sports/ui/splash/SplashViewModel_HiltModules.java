/*
 * Registers SplashViewModel with Dagger through two modules that share one name string.
 * BindsModule puts the view model into a String-keyed map of ViewModel. KeyModule adds the same
 * string to a set of String, so both entries name the view model by one key.
 */
package com.evtanix.sports.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the StringKey on binds; if one changes, the set entry and the map key stop
      // matching.
      return "com.evtanix.sports.ui.splash.SplashViewModel";
    }
  }
}
