/*
 * Registers SearchPlanViewModel with Hilt through two Dagger modules. BindsModule maps the view
 * model under its fully qualified class name in a ViewModel map, and KeyModule contributes that
 * same name to a string set.
 */
package com.evtanix.sports.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchPlanViewModel_HiltModules {
  private SearchPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key and the value KeyModule returns must stay identical text.
     */
    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.search.SearchPlanViewModel")
    public abstract ViewModel binds(SearchPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.search.SearchPlanViewModel";
    }
  }
}
