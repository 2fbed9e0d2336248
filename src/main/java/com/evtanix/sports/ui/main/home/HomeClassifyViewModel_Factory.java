/*
 * Builds HomeClassifyViewModel instances for Dagger from two providers stored at construction.
 * Each get call reads both providers and forwards the values to newInstance, which invokes the
 * view model constructor directly.
 */
package com.evtanix.sports.ui.main.home;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetTodayFocusMathListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeClassifyViewModel_Factory implements Factory<HomeClassifyViewModel> {
  private final Provider<GetTodayFocusMathListUseCase> getTodayFocusMathListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeClassifyViewModel_Factory(
      Provider<GetTodayFocusMathListUseCase> getTodayFocusMathListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getTodayFocusMathListUseCaseProvider = getTodayFocusMathListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeClassifyViewModel get() {
    // Arguments go use case first, then saved state, the reverse of the other factories here; keep
    // this order in sync with the view model constructor.
    return newInstance(getTodayFocusMathListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached.
   */
  public static HomeClassifyViewModel_Factory create(
      Provider<GetTodayFocusMathListUseCase> getTodayFocusMathListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeClassifyViewModel_Factory(getTodayFocusMathListUseCaseProvider, savedStateHandleProvider);
  }

  public static HomeClassifyViewModel newInstance(
      GetTodayFocusMathListUseCase getTodayFocusMathListUseCase, SavedStateHandle savedStateHandle) {
    return new HomeClassifyViewModel(getTodayFocusMathListUseCase, savedStateHandle);
  }
}
