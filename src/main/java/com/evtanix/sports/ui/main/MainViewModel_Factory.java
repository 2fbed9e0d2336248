/*
 * Builds MainViewModel objects for Dagger from three providers: the device-code login, system-info
 * option and app-update use cases. The graph obtains the factory through create, then each get()
 * call draws one value from every provider and hands them to newInstance, which runs the
 * constructor. newInstance can also be called directly when the three use cases are already in
 * hand, bypassing the providers.
 */
package com.evtanix.sports.ui.main;

import com.evtanix.sports.useCase.AppUpdateUseCase;
import com.evtanix.sports.useCase.DeviceCodeLoginUseCase;
import com.evtanix.sports.useCase.SystemInfoOptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<DeviceCodeLoginUseCase> deviceCodeLoginUseCaseProvider;

  private final Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider;

  private final Provider<AppUpdateUseCase> appUpdateUseCaseProvider;

  public MainViewModel_Factory(Provider<DeviceCodeLoginUseCase> deviceCodeLoginUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider) {
    this.deviceCodeLoginUseCaseProvider = deviceCodeLoginUseCaseProvider;
    this.systemInfoOptionUseCaseProvider = systemInfoOptionUseCaseProvider;
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments are read in the constructor's parameter order; every call returns a new view model
    // rather than a cached one.
    return newInstance(deviceCodeLoginUseCaseProvider.get(), systemInfoOptionUseCaseProvider.get(), appUpdateUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<DeviceCodeLoginUseCase> deviceCodeLoginUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider) {
    return new MainViewModel_Factory(deviceCodeLoginUseCaseProvider, systemInfoOptionUseCaseProvider, appUpdateUseCaseProvider);
  }

  public static MainViewModel newInstance(DeviceCodeLoginUseCase deviceCodeLoginUseCase,
      SystemInfoOptionUseCase systemInfoOptionUseCase, AppUpdateUseCase appUpdateUseCase) {
    // Plain constructor call, so any validation happens inside MainViewModel itself.
    return new MainViewModel(deviceCodeLoginUseCase, systemInfoOptionUseCase, appUpdateUseCase);
  }
}
