/*
 * Registers ExpertPlanViewModel for Hilt: BindsModule maps its class-name key to the instance in
 * the ViewModel map, and KeyModule adds that name to the key set.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpertPlanViewModel_HiltModules {
  private ExpertPlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.expert.ExpertPlanViewModel")
    public abstract ViewModel binds(ExpertPlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must remain character-for-character equal to the @StringKey value in BindsModule, since
      // both name this view model.
      return "com.evtanix.sports.ui.main.expert.ExpertPlanViewModel";
    }
  }
}
