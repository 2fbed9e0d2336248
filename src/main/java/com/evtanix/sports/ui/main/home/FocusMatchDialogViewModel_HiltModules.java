/*
 * Registers FocusMatchDialogViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name to a set of string keys, and BindsModule places the view model
 * into a ViewModel map under that same string, so both literals must stay identical for the lookup
 * to match.
 */
package com.evtanix.sports.ui.main.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FocusMatchDialogViewModel_HiltModules {
  private FocusMatchDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.main.home.FocusMatchDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.home.FocusMatchDialogViewModel")
    public abstract ViewModel binds(FocusMatchDialogViewModel vm);
  }
}
