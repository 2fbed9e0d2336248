/*
 * Registers SearchExpertViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.evtanix.sports.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchExpertViewModel_HiltModules {
  private SearchExpertViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule returns are identical text, so a rename must
     * change both.
     */
    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.search.SearchExpertViewModel")
    public abstract ViewModel binds(SearchExpertViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.search.SearchExpertViewModel";
    }
  }
}
