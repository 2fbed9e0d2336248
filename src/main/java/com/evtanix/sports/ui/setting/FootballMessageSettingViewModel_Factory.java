/*
 * Builds FootballMessageSettingViewModel instances for Dagger from three providers: a use case for
 * reading user config, one for changing it, and an Android Context. Every get takes one value from
 * each provider and passes them to newInstance, which hands them in the same order to the
 * constructor. create assembles the factory from the providers, and newInstance builds the view
 * model from ready values.
 */
package com.evtanix.sports.ui.setting;

import android.content.Context;

import com.evtanix.sports.useCase.ChangeUserConfigUseCase;
import com.evtanix.sports.useCase.GetUserConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballMessageSettingViewModel_Factory implements Factory<FootballMessageSettingViewModel> {
  private final Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider;

  private final Provider<ChangeUserConfigUseCase> changeUserConfigUseCaseProvider;

  /**
   * Yields whatever Context the graph binds, since no qualifier is applied here.
   */
  private final Provider<Context> contextProvider;

  public FootballMessageSettingViewModel_Factory(
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<ChangeUserConfigUseCase> changeUserConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getUserConfigUseCaseProvider = getUserConfigUseCaseProvider;
    this.changeUserConfigUseCaseProvider = changeUserConfigUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FootballMessageSettingViewModel get() {
    // Each provider is called once per get, in constructor parameter order. The three parameter
    // types are distinct, so reordering them by mistake would not compile.
    return newInstance(getUserConfigUseCaseProvider.get(), changeUserConfigUseCaseProvider.get(), contextProvider.get());
  }

  public static FootballMessageSettingViewModel_Factory create(
      Provider<GetUserConfigUseCase> getUserConfigUseCaseProvider,
      Provider<ChangeUserConfigUseCase> changeUserConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    return new FootballMessageSettingViewModel_Factory(getUserConfigUseCaseProvider, changeUserConfigUseCaseProvider, contextProvider);
  }

  public static FootballMessageSettingViewModel newInstance(
      GetUserConfigUseCase getUserConfigUseCase, ChangeUserConfigUseCase changeUserConfigUseCase,
      Context context) {
    return new FootballMessageSettingViewModel(getUserConfigUseCase, changeUserConfigUseCase, context);
  }
}
