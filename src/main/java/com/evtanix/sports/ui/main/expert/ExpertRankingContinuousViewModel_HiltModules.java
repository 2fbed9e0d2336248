/*
 * Registers ExpertRankingContinuousViewModel for Hilt: BindsModule adds it to the ViewModel map
 * keyed by its class name, and KeyModule contributes the same name to the key set.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpertRankingContinuousViewModel_HiltModules {
  private ExpertRankingContinuousViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.expert.ExpertRankingContinuousViewModel")
    public abstract ViewModel binds(ExpertRankingContinuousViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey string in BindsModule exactly, since both identify this view
      // model by the same text.
      return "com.evtanix.sports.ui.main.expert.ExpertRankingContinuousViewModel";
    }
  }
}
