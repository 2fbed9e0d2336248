/*
 * Builds FootballMatchDetailViewModel objects for Dagger from three providers: SavedStateHandle,
 * GetFootballMatchDetailUseCase and MatchCollectUseCase. The constructor only stores the providers
 * and resolves nothing. Each get() asks every provider for a value and hands the three to
 * newInstance. The factory caches no view model, so each get() call constructs a new one.
 */
package com.evtanix.sports.ui.football;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetFootballMatchDetailUseCase;
import com.evtanix.sports.useCase.MatchCollectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballMatchDetailViewModel_Factory implements Factory<FootballMatchDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFootballMatchDetailUseCase> getFootballMatchDetailUseCaseProvider;

  private final Provider<MatchCollectUseCase> matchCollectUseCaseProvider;

  public FootballMatchDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMatchDetailUseCase> getFootballMatchDetailUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFootballMatchDetailUseCaseProvider = getFootballMatchDetailUseCaseProvider;
    this.matchCollectUseCaseProvider = matchCollectUseCaseProvider;
  }

  /**
   * Provider values are read in the same order as newInstance's parameters. The three types
   * differ, so a swapped argument would fail to compile rather than wire the wrong dependency.
   */
  @Override
  public FootballMatchDetailViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getFootballMatchDetailUseCaseProvider.get(), matchCollectUseCaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor, and it allocates a new factory on every
   * call. The providers are stored as given, so a null one surfaces only as an exception when
   * get() dereferences it.
   */
  public static FootballMatchDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMatchDetailUseCase> getFootballMatchDetailUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    return new FootballMatchDetailViewModel_Factory(savedStateHandleProvider, getFootballMatchDetailUseCaseProvider, matchCollectUseCaseProvider);
  }

  /**
   * Builds the view model straight from dependencies already in hand, without any providers. get()
   * routes through here so both paths construct the view model the same way.
   */
  public static FootballMatchDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFootballMatchDetailUseCase getFootballMatchDetailUseCase,
      MatchCollectUseCase matchCollectUseCase) {
    return new FootballMatchDetailViewModel(savedStateHandle, getFootballMatchDetailUseCase, matchCollectUseCase);
  }
}
