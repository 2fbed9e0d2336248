/*
 * Hands Dagger the schedule view model's class-name key: get() calls the static provide(), which
 * calls KeyModule.provide and rejects a null result through checkNotNullFromProvides.
 */
package com.evtanix.sports.ui.basketball;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class BasketballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasketballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so the single shared factory is created lazily
    // and reused by every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasketballMatchScheduleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BasketballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketballMatchScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
