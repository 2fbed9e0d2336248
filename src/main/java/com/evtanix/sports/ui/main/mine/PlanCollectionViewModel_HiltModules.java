/*
 * Registers PlanCollectionViewModel with Dagger multibindings. BindsModule adds the view model to
 * a ViewModel map under its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanCollectionViewModel_HiltModules {
  private PlanCollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.mine.PlanCollectionViewModel")
    public abstract ViewModel binds(PlanCollectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly.
      return "com.evtanix.sports.ui.main.mine.PlanCollectionViewModel";
    }
  }
}
