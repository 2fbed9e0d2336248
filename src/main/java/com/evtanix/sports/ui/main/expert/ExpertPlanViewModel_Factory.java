/*
 * Builds ExpertPlanViewModel objects from two providers, the SavedStateHandle and the expert plan
 * list use case. create wraps them in a factory for the graph, and each get() call pulls one value
 * from both and passes them to newInstance, which calls the constructor.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.GetExpertPlanListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertPlanViewModel_Factory implements Factory<ExpertPlanViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetExpertPlanListUseCase> getExpertPlanListUseCaseProvider;

  public ExpertPlanViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetExpertPlanListUseCase> getExpertPlanListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getExpertPlanListUseCaseProvider = getExpertPlanListUseCaseProvider;
  }

  @Override
  public ExpertPlanViewModel get() {
    // Unlike the other factories here, the saved-state handle comes first, matching this
    // constructor's parameter order; a new view model is returned every call.
    return newInstance(savedStateHandleProvider.get(), getExpertPlanListUseCaseProvider.get());
  }

  public static ExpertPlanViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetExpertPlanListUseCase> getExpertPlanListUseCaseProvider) {
    return new ExpertPlanViewModel_Factory(savedStateHandleProvider, getExpertPlanListUseCaseProvider);
  }

  public static ExpertPlanViewModel newInstance(SavedStateHandle savedStateHandle,
      GetExpertPlanListUseCase getExpertPlanListUseCase) {
    // Usable directly when both dependencies are already available, skipping the providers.
    return new ExpertPlanViewModel(savedStateHandle, getExpertPlanListUseCase);
  }
}
