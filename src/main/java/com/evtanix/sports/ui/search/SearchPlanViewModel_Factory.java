/*
 * Builds SearchPlanViewModel instances for Dagger from two providers, one for the SavedStateHandle
 * and one for SearchPlanListUseCase. Each get pulls a value from both providers and passes them to
 * newInstance, which forwards them to the view model constructor. create wraps the two providers
 * in a new factory, while newInstance builds a view model from values the caller already has.
 */
package com.evtanix.sports.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.SearchPlanListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPlanViewModel_Factory implements Factory<SearchPlanViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SearchPlanListUseCase> searchPlanListUseCaseProvider;

  public SearchPlanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchPlanListUseCase> searchPlanListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.searchPlanListUseCaseProvider = searchPlanListUseCaseProvider;
  }

  @Override
  public SearchPlanViewModel get() {
    // Arguments go in the constructor's order: saved state first, then the use case. Each provider
    // is queried once per call.
    return newInstance(savedStateHandleProvider.get(), searchPlanListUseCaseProvider.get());
  }

  public static SearchPlanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SearchPlanListUseCase> searchPlanListUseCaseProvider) {
    return new SearchPlanViewModel_Factory(savedStateHandleProvider, searchPlanListUseCaseProvider);
  }

  public static SearchPlanViewModel newInstance(SavedStateHandle savedStateHandle,
      SearchPlanListUseCase searchPlanListUseCase) {
    return new SearchPlanViewModel(savedStateHandle, searchPlanListUseCase);
  }
}
