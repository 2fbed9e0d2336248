/*
 * Registers MoneyChargingViewModel with Dagger multibindings. BindsModule puts the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set.
 */
package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoneyChargingViewModel_HiltModules {
  private MoneyChargingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.mine.MoneyChargingViewModel")
    public abstract ViewModel binds(MoneyChargingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key in BindsModule.
      return "com.evtanix.sports.ui.main.mine.MoneyChargingViewModel";
    }
  }
}
