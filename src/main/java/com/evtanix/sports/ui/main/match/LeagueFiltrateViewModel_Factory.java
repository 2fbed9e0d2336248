/*
 * Builds LeagueFiltrateViewModel instances for Dagger from a saved state provider and a league use
 * case provider kept from construction. Each get call reads both and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.evtanix.sports.ui.main.match;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.LeagueUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeagueFiltrateViewModel_Factory implements Factory<LeagueFiltrateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LeagueUseCase> leagueUseCaseProvider;

  public LeagueFiltrateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LeagueUseCase> leagueUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.leagueUseCaseProvider = leagueUseCaseProvider;
  }

  @Override
  public LeagueFiltrateViewModel get() {
    // Both providers are queried per call, so the instances passed in depend on how each
    // dependency is scoped.
    return newInstance(savedStateHandleProvider.get(), leagueUseCaseProvider.get());
  }

  public static LeagueFiltrateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LeagueUseCase> leagueUseCaseProvider) {
    return new LeagueFiltrateViewModel_Factory(savedStateHandleProvider, leagueUseCaseProvider);
  }

  /**
   * Direct constructor path for callers holding the dependencies; parameter order must match the
   * view model constructor.
   */
  public static LeagueFiltrateViewModel newInstance(SavedStateHandle savedStateHandle,
      LeagueUseCase leagueUseCase) {
    return new LeagueFiltrateViewModel(savedStateHandle, leagueUseCase);
  }
}
