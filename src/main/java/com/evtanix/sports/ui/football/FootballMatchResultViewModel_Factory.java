/*
 * Builds FootballMatchResultViewModel objects for Dagger. It uses the same three dependency types
 * as the list factory: SavedStateHandle, GetFootballMathListUseCase and MatchCollectUseCase. The
 * constructor only retains the providers. get() pulls one value from each and routes them through
 * newInstance, so every call yields a new view model and none is cached.
 */
package com.evtanix.sports.ui.football;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetFootballMathListUseCase;
import com.evtanix.sports.useCase.MatchCollectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballMatchResultViewModel_Factory implements Factory<FootballMatchResultViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider;

  private final Provider<MatchCollectUseCase> matchCollectUseCaseProvider;

  public FootballMatchResultViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFootballMathListUseCaseProvider = getFootballMathListUseCaseProvider;
    this.matchCollectUseCaseProvider = matchCollectUseCaseProvider;
  }

  /**
   * Values are pulled in newInstance's parameter order. The distinct types mean a misordered call
   * would not compile.
   */
  @Override
  public FootballMatchResultViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getFootballMathListUseCaseProvider.get(), matchCollectUseCaseProvider.get());
  }

  /**
   * Static factory creation that allocates a new instance each time. The providers are stored
   * unchecked, so a null one throws only when get() uses it.
   */
  public static FootballMatchResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    return new FootballMatchResultViewModel_Factory(savedStateHandleProvider, getFootballMathListUseCaseProvider, matchCollectUseCaseProvider);
  }

  /**
   * Creates the view model from dependencies the caller already has. get() also uses this method,
   * which keeps both construction paths the same.
   */
  public static FootballMatchResultViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFootballMathListUseCase getFootballMathListUseCase,
      MatchCollectUseCase matchCollectUseCase) {
    return new FootballMatchResultViewModel(savedStateHandle, getFootballMathListUseCase, matchCollectUseCase);
  }
}
