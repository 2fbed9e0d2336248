/*
 * Registers ExpertRankingHitTargetViewModelNew1 for Hilt: BindsModule puts it into the ViewModel
 * map under its class-name key, and KeyModule adds that name to the key set.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpertRankingHitTargetViewModelNew1_HiltModules {
  private ExpertRankingHitTargetViewModelNew1_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1")
    public abstract ViewModel binds(ExpertRankingHitTargetViewModelNew1 vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey text in BindsModule exactly, including the New1 suffix, since
      // both name this view model.
      return "com.evtanix.sports.ui.main.expert.ExpertRankingHitTargetViewModelNew1";
    }
  }
}
