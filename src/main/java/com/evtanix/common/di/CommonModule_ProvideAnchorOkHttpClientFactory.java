/*
 * Wraps CommonModule.provideAnchorOkHttpClient in Dagger's Factory interface. The constructor and
 * create only store the Context provider. Each get() fetches a Context from that provider and goes
 * through the static helper, which null-checks the module's result. Each call builds a new client,
 * because the module method builds one every time.
 */
package com.evtanix.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonModule_ProvideAnchorOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public CommonModule_ProvideAnchorOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAnchorOkHttpClient(contextProvider.get());
  }

  public static CommonModule_ProvideAnchorOkHttpClientFactory create(Provider<Context> contextProvider) {
    return new CommonModule_ProvideAnchorOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideAnchorOkHttpClient(Context context) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAnchorOkHttpClient(context));
  }
}
