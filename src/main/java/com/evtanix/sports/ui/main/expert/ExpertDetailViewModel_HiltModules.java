/*
 * Registers ExpertDetailViewModel for Hilt: BindsModule places it in the ViewModel map under its
 * class-name key and KeyModule contributes the same name to the key set.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpertDetailViewModel_HiltModules {
  private ExpertDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.expert.ExpertDetailViewModel")
    public abstract ViewModel binds(ExpertDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the @StringKey text in BindsModule exactly, since both refer to this view
      // model.
      return "com.evtanix.sports.ui.main.expert.ExpertDetailViewModel";
    }
  }
}
