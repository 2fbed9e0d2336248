/*
 * Registers BasketballMatchDetailViewModel with Hilt. BindsModule adds the bound instance to a
 * multibound map of ViewModel keyed by the class's fully qualified name, and KeyModule adds that
 * same name to a multibound set of strings.
 */
package com.evtanix.sports.ui.basketball;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasketballMatchDetailViewModel_HiltModules {
  /**
   * Private, so the outer class cannot be instantiated from outside; it only groups the two
   * modules.
   */
  private BasketballMatchDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string in KeyModule.provide exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.basketball.BasketballMatchDetailViewModel")
    public abstract ViewModel binds(BasketballMatchDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.basketball.BasketballMatchDetailViewModel";
    }
  }
}
