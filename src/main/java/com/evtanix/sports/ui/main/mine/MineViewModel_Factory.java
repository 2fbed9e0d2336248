/*
 * Builds MineViewModel instances for the dependency container from a GetUserInfoUseCase provider
 * and a SavedStateHandle provider. The constructor and create only store the providers. On each
 * get call, one value is resolved from each and passed to newInstance, which is the only caller of
 * the view model constructor.
 */
package com.evtanix.sports.ui.main.mine;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MineViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MineViewModel get() {
    // The user info use case is resolved before the saved-state handle, matching the constructor's
    // parameter order.
    return newInstance(getUserInfoUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static MineViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MineViewModel_Factory(getUserInfoUseCaseProvider, savedStateHandleProvider);
  }

  public static MineViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      SavedStateHandle savedStateHandle) {
    return new MineViewModel(getUserInfoUseCase, savedStateHandle);
  }
}
