/*
 * Supplies Moshi to Dagger: get and the static provideMoshi both call CommonModule.provideMoshi
 * and reject a null result, while create returns one shared factory.
 */
package com.evtanix.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static CommonModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideMoshi());
  }

  /**
   * This holder class is loaded on the first create call, so the shared factory is built only
   * then.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideMoshiFactory INSTANCE = new CommonModule_ProvideMoshiFactory();
  }
}
