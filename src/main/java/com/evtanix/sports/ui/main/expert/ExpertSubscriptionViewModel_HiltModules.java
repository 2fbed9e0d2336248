/*
 * Registers ExpertSubscriptionViewModel with Hilt: BindsModule adds it to a ViewModel map under
 * its full class name, and KeyModule adds that name to a string set.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpertSubscriptionViewModel_HiltModules {
  private ExpertSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.expert.ExpertSubscriptionViewModel")
    public abstract ViewModel binds(ExpertSubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must stay identical to BindsModule's map key, or Hilt cannot find the view
     * model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.main.expert.ExpertSubscriptionViewModel";
    }
  }
}
