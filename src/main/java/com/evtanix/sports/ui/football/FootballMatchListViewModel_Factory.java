/*
 * Builds FootballMatchListViewModel objects for Dagger from providers of SavedStateHandle,
 * GetFootballMathListUseCase and MatchCollectUseCase. The constructor just keeps the providers.
 * Each get() resolves all three and passes them through newInstance, so every call constructs a
 * new view model. The result and schedule factories take these same three dependency types.
 */
package com.evtanix.sports.ui.football;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetFootballMathListUseCase;
import com.evtanix.sports.useCase.MatchCollectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballMatchListViewModel_Factory implements Factory<FootballMatchListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider;

  private final Provider<MatchCollectUseCase> matchCollectUseCaseProvider;

  public FootballMatchListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFootballMathListUseCaseProvider = getFootballMathListUseCaseProvider;
    this.matchCollectUseCaseProvider = matchCollectUseCaseProvider;
  }

  /**
   * Arguments are fetched in newInstance's parameter order. Because each type is distinct,
   * reordering them would be a compile error rather than a silent mix-up.
   */
  @Override
  public FootballMatchListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getFootballMathListUseCaseProvider.get(), matchCollectUseCaseProvider.get());
  }

  /**
   * Static creation path that allocates a fresh factory per call. No provider is checked here, so
   * a null provider fails only later, inside get().
   */
  public static FootballMatchListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    return new FootballMatchListViewModel_Factory(savedStateHandleProvider, getFootballMathListUseCaseProvider, matchCollectUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies. get() delegates here so that
   * both creation routes stay identical.
   */
  public static FootballMatchListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFootballMathListUseCase getFootballMathListUseCase,
      MatchCollectUseCase matchCollectUseCase) {
    return new FootballMatchListViewModel(savedStateHandle, getFootballMathListUseCase, matchCollectUseCase);
  }
}
