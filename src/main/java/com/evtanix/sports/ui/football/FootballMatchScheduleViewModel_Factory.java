/*
 * Builds FootballMatchScheduleViewModel objects for Dagger. The providers of SavedStateHandle,
 * GetFootballMathListUseCase and MatchCollectUseCase match those of the list and result factories.
 * The constructor only saves the providers. Each get() resolves all three and passes them to
 * newInstance, producing a new, uncached view model per call.
 */
package com.evtanix.sports.ui.football;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetFootballMathListUseCase;
import com.evtanix.sports.useCase.MatchCollectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootballMatchScheduleViewModel_Factory implements Factory<FootballMatchScheduleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider;

  private final Provider<MatchCollectUseCase> matchCollectUseCaseProvider;

  public FootballMatchScheduleViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getFootballMathListUseCaseProvider = getFootballMathListUseCaseProvider;
    this.matchCollectUseCaseProvider = matchCollectUseCaseProvider;
  }

  /**
   * Providers are read in the order newInstance expects. Since the three types differ, a mismatch
   * would stop compilation rather than misroute a dependency.
   */
  @Override
  public FootballMatchScheduleViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getFootballMathListUseCaseProvider.get(), matchCollectUseCaseProvider.get());
  }

  /**
   * Static creator that allocates a new factory per call. Providers are kept as passed, so a null
   * one fails only when get() later dereferences it.
   */
  public static FootballMatchScheduleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetFootballMathListUseCase> getFootballMathListUseCaseProvider,
      Provider<MatchCollectUseCase> matchCollectUseCaseProvider) {
    return new FootballMatchScheduleViewModel_Factory(savedStateHandleProvider, getFootballMathListUseCaseProvider, matchCollectUseCaseProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies. get() delegates here so that
   * both the provider path and the direct path build it identically.
   */
  public static FootballMatchScheduleViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFootballMathListUseCase getFootballMathListUseCase,
      MatchCollectUseCase matchCollectUseCase) {
    return new FootballMatchScheduleViewModel(savedStateHandle, getFootballMathListUseCase, matchCollectUseCase);
  }
}
