/*
 * Registers SearchViewModel with Hilt through two Dagger modules. BindsModule places the instance
 * into a ViewModel map keyed by its fully qualified class name, and KeyModule contributes the same
 * name to a string set.
 */
package com.evtanix.sports.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string are the same text, so both must change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.search.SearchViewModel";
    }
  }
}
