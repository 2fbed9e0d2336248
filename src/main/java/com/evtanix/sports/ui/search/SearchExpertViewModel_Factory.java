/*
 * Builds SearchExpertViewModel instances for Dagger. The factory holds a provider of
 * SearchExpertListUseCase, and each get pulls one use case from it and passes it to newInstance,
 * which calls the constructor. The static create and newInstance let wiring code obtain the
 * factory, or the view model itself, without going through get.
 */
package com.evtanix.sports.ui.search;

import com.evtanix.sports.useCase.SearchExpertListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchExpertViewModel_Factory implements Factory<SearchExpertViewModel> {
  private final Provider<SearchExpertListUseCase> searchExpertListUseCaseProvider;

  public SearchExpertViewModel_Factory(
      Provider<SearchExpertListUseCase> searchExpertListUseCaseProvider) {
    this.searchExpertListUseCaseProvider = searchExpertListUseCaseProvider;
  }

  @Override
  public SearchExpertViewModel get() {
    // The provider is asked again on every call, so whether two view models share a use case
    // depends on how that use case is bound.
    return newInstance(searchExpertListUseCaseProvider.get());
  }

  public static SearchExpertViewModel_Factory create(
      Provider<SearchExpertListUseCase> searchExpertListUseCaseProvider) {
    return new SearchExpertViewModel_Factory(searchExpertListUseCaseProvider);
  }

  public static SearchExpertViewModel newInstance(SearchExpertListUseCase searchExpertListUseCase) {
    return new SearchExpertViewModel(searchExpertListUseCase);
  }
}
