/*
 * Registers CoinDetailViewModel with the view model lookup. BindsModule binds the injected
 * instance into a ViewModel map under its fully qualified class name, while KeyModule contributes
 * that identical name to a set of keys.
 */
package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CoinDetailViewModel_HiltModules {
  private CoinDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.mine.CoinDetailViewModel")
    public abstract ViewModel binds(CoinDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must stay identical to the StringKey on binds, or the map and the key set will not line
      // up.
      return "com.evtanix.sports.ui.main.mine.CoinDetailViewModel";
    }
  }
}
