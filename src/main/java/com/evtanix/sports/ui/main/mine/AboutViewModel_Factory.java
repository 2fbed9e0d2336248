/*
 * Builds AboutViewModel instances for the dependency container from two providers, one for
 * AppUpdateUseCase and one for GetConfigUseCase. The constructor and create only store the
 * providers. On each call, get reads one value from each provider and passes both to newInstance,
 * which is the one place that calls the view model constructor.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.AppUpdateUseCase;
import com.evtanix.sports.useCase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<AppUpdateUseCase> appUpdateUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public AboutViewModel_Factory(Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.appUpdateUseCaseProvider = appUpdateUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public AboutViewModel get() {
    // The update use case is read before the config use case, matching the constructor's parameter
    // order.
    return newInstance(appUpdateUseCaseProvider.get(), getConfigUseCaseProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<AppUpdateUseCase> appUpdateUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new AboutViewModel_Factory(appUpdateUseCaseProvider, getConfigUseCaseProvider);
  }

  public static AboutViewModel newInstance(AppUpdateUseCase appUpdateUseCase,
      GetConfigUseCase getConfigUseCase) {
    return new AboutViewModel(appUpdateUseCase, getConfigUseCase);
  }
}
