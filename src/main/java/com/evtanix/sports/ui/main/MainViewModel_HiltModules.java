/*
 * Registers MainViewModel with Hilt's view-model lookup: BindsModule adds it to a ViewModel map
 * under its class-name string key, and KeyModule adds that same string to a set of keys.
 */
package com.evtanix.sports.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey string in BindsModule, since both name this view
      // model.
      return "com.evtanix.sports.ui.main.MainViewModel";
    }
  }
}
