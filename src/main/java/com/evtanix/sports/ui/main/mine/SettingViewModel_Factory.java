/*
 * Builds SettingViewModel for Dagger from four providers: user info, one key login, the
 * UserOpenApp object, and merge user. get() asks each provider on every call and passes the values
 * to newInstance, which calls the view model constructor. create() wraps the given providers in a
 * new factory.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.GetUserInfoUseCase;
import com.evtanix.sports.useCase.MergeUserUseCase;
import com.evtanix.sports.useCase.OneKeyLoginUseCase;
import com.evtanix.sports.useCase.UserOpenApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<OneKeyLoginUseCase> oneKeyLoginUseCaseProvider;

  /**
   * Holds the UserOpenApp dependency under the name updateOpenApp. Its value goes to the
   * constructor as the third argument.
   */
  private final Provider<UserOpenApp> updateOpenAppProvider;

  private final Provider<MergeUserUseCase> mergeUserUseCaseProvider;

  public SettingViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<OneKeyLoginUseCase> oneKeyLoginUseCaseProvider,
      Provider<UserOpenApp> updateOpenAppProvider,
      Provider<MergeUserUseCase> mergeUserUseCaseProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.oneKeyLoginUseCaseProvider = oneKeyLoginUseCaseProvider;
    this.updateOpenAppProvider = updateOpenAppProvider;
    this.mergeUserUseCaseProvider = mergeUserUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    // The four values go in parameter order: user info, one key login, UserOpenApp, then merge
    // user. Because each type differs, swapping two arguments fails to compile rather than passing
    // the wrong object.
    return newInstance(getUserInfoUseCaseProvider.get(), oneKeyLoginUseCaseProvider.get(), updateOpenAppProvider.get(), mergeUserUseCaseProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<OneKeyLoginUseCase> oneKeyLoginUseCaseProvider,
      Provider<UserOpenApp> updateOpenAppProvider,
      Provider<MergeUserUseCase> mergeUserUseCaseProvider) {
    return new SettingViewModel_Factory(getUserInfoUseCaseProvider, oneKeyLoginUseCaseProvider, updateOpenAppProvider, mergeUserUseCaseProvider);
  }

  public static SettingViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      OneKeyLoginUseCase oneKeyLoginUseCase, UserOpenApp updateOpenApp,
      MergeUserUseCase mergeUserUseCase) {
    return new SettingViewModel(getUserInfoUseCase, oneKeyLoginUseCase, updateOpenApp, mergeUserUseCase);
  }
}
