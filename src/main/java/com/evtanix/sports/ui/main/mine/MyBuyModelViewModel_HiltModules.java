/*
 * Registers MyBuyModelViewModel with Dagger multibindings. BindsModule adds the view model to a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a string set.
 */
package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyBuyModelViewModel_HiltModules {
  private MyBuyModelViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.evtanix.sports.ui.main.mine.MyBuyModelViewModel")
    public abstract ViewModel binds(MyBuyModelViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey in BindsModule exactly.
      return "com.evtanix.sports.ui.main.mine.MyBuyModelViewModel";
    }
  }
}
