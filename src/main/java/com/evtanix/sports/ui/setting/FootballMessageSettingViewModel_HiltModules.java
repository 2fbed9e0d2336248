/*
 * Registers FootballMessageSettingViewModel with Hilt through two Dagger modules. BindsModule maps
 * the view model under its fully qualified class name in a ViewModel map, and KeyModule
 * contributes that same name to a string set.
 */
package com.evtanix.sports.ui.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FootballMessageSettingViewModel_HiltModules {
  private FootballMessageSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the value KeyModule returns are the same text, so a rename must update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.setting.FootballMessageSettingViewModel")
    public abstract ViewModel binds(FootballMessageSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.setting.FootballMessageSettingViewModel";
    }
  }
}
