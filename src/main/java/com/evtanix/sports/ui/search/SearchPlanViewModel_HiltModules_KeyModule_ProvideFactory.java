/*
 * Supplies the SearchPlanViewModel name string as a Dagger Factory. The lone instance is created
 * lazily by the nested InstanceHolder on the first create call, and get and provide both return
 * KeyModule.provide after a non-null check.
 */
package com.evtanix.sports.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchPlanViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
