/*
 * Offers KeyModule's view model name as a Dagger Factory of String. A single instance is built
 * lazily through the InstanceHolder holder on the first create call, and both get and provide
 * delegate to KeyModule.provide, with Preconditions rejecting a null result.
 */
package com.evtanix.sports.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchExpertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchExpertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
