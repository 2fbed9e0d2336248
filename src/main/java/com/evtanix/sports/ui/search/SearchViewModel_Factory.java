/*
 * Builds SearchViewModel instances for Dagger from a provider of GameListUseCase. Each get takes a
 * use case from that provider and hands it to newInstance, which calls the constructor. create
 * wraps the provider in a new factory, and newInstance can be called directly with a use case
 * already in hand.
 */
package com.evtanix.sports.ui.search;

import com.evtanix.sports.useCase.GameListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GameListUseCase> gameListUseCaseProvider;

  public SearchViewModel_Factory(Provider<GameListUseCase> gameListUseCaseProvider) {
    this.gameListUseCaseProvider = gameListUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    return newInstance(gameListUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GameListUseCase> gameListUseCaseProvider) {
    return new SearchViewModel_Factory(gameListUseCaseProvider);
  }

  public static SearchViewModel newInstance(GameListUseCase gameListUseCase) {
    return new SearchViewModel(gameListUseCase);
  }
}
