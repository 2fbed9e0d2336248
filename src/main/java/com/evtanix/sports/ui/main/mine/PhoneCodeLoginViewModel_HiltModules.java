package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers PhoneCodeLoginViewModel under its full class name, and both modules must agree on that
 * string.
 */
public final class PhoneCodeLoginViewModel_HiltModules {
  private PhoneCodeLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map. The key must equal the string from
     * KeyModule.provide(), or lookup by name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.mine.PhoneCodeLoginViewModel")
    public abstract ViewModel binds(PhoneCodeLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.evtanix.sports.ui.main.mine.PhoneCodeLoginViewModel";
    }
  }
}
