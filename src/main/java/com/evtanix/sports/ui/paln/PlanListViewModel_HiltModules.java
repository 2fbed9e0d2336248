/*
 * Registers PlanListViewModel with Dagger multibindings: KeyModule contributes its fully qualified
 * class name to a string set, and BindsModule maps that same name to the view model.
 */
package com.evtanix.sports.ui.paln;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlanListViewModel_HiltModules {
  private PlanListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.paln.PlanListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This StringKey must match KeyModule's string exactly, or the set entry has no instance
     * behind it.
     */
    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.paln.PlanListViewModel")
    public abstract ViewModel binds(PlanListViewModel vm);
  }
}
