/*
 * Builds FocusMatchDialogViewModel instances for Dagger from three providers that are stored once
 * at construction. Each get call pulls a value from every provider and hands them to newInstance,
 * which invokes the view model constructor with saved state first, then the focus list use case,
 * then the collect use case.
 */
package com.evtanix.sports.ui.main.home;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetFocusMathListUseCase;
import com.evtanix.sports.useCase.MatchCollectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusMatchDialogViewModel_Factory implements Factory<FocusMatchDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFocusMathListUseCase> getFocusMathListUseCaseProvider;

  private final Provider<MatchCollectUseCase> matchCollectUseCaseProvider;

  public FocusMatchDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFocusMathListUseCase> getFocusMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFocusMathListUseCaseProvider = getFocusMathListUseCaseProvider;
    this.matchCollectUseCaseProvider = matchCollectUseCaseProvider;
  }

  @Override
  public FocusMatchDialogViewModel get() {
    // Each provider is queried on every call, so whether dependencies are shared or new depends on
    // how they were bound; the factory itself caches no view model.
    return newInstance(savedStateHandleProvider.get(), getFocusMathListUseCaseProvider.get(), matchCollectUseCaseProvider.get());
  }

  /**
   * Static route to the same constructor; each call returns a new factory, unlike the key
   * factories that reuse one instance.
   */
  public static FocusMatchDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFocusMathListUseCase> getFocusMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    return new FocusMatchDialogViewModel_Factory(savedStateHandleProvider, getFocusMathListUseCaseProvider, matchCollectUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers;
   * argument order must match the view model constructor.
   */
  public static FocusMatchDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFocusMathListUseCase getFocusMathListUseCase, MatchCollectUseCase matchCollectUseCase) {
    return new FocusMatchDialogViewModel(savedStateHandle, getFocusMathListUseCase, matchCollectUseCase);
  }
}
