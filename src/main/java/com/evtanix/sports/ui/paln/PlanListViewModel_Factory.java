/*
 * Builds PlanListViewModel instances from two providers, a SavedStateHandle and a
 * GetPlanListUseCase. Unlike the other view model factories here, the SavedStateHandle comes first
 * in every parameter list. get resolves both providers and passes them to newInstance, so each
 * call creates a new view model.
 */
package com.evtanix.sports.ui.paln;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetPlanListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanListViewModel_Factory implements Factory<PlanListViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPlanListUseCase> getPlanListUseCaseProvider;

  public PlanListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPlanListUseCase> getPlanListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPlanListUseCaseProvider = getPlanListUseCaseProvider;
  }

  /**
   * Both providers are queried on every call, SavedStateHandle first, in the order of the
   * PlanListViewModel constructor parameters.
   */
  @Override
  public PlanListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getPlanListUseCaseProvider.get());
  }

  public static PlanListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPlanListUseCase> getPlanListUseCaseProvider) {
    return new PlanListViewModel_Factory(savedStateHandleProvider, getPlanListUseCaseProvider);
  }

  public static PlanListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPlanListUseCase getPlanListUseCase) {
    return new PlanListViewModel(savedStateHandle, getPlanListUseCase);
  }
}
