/*
 * Builds ExpertDetailViewModel objects from three providers: the expert-detail lookup use case,
 * the expert subscription use case and the SavedStateHandle. create hands the graph a factory
 * holding them; each get() call draws one value from every provider and forwards them to
 * newInstance, which invokes the constructor. Because the SavedStateHandle comes through a
 * provider, each new view model receives whatever handle the provider yields at that moment rather
 * than one captured when the factory was built.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetExpertDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertDetailViewModel_Factory implements Factory<ExpertDetailViewModel> {
  private final Provider<GetExpertDetailUseCase> getExpertDetailUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExpertDetailViewModel_Factory(
      Provider<GetExpertDetailUseCase> getExpertDetailUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getExpertDetailUseCaseProvider = getExpertDetailUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExpertDetailViewModel get() {
    // Order matters: the values go to newInstance in the constructor's order, detail use case,
    // subscription use case, then saved state.
    return newInstance(getExpertDetailUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ExpertDetailViewModel_Factory create(
      Provider<GetExpertDetailUseCase> getExpertDetailUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExpertDetailViewModel_Factory(getExpertDetailUseCaseProvider, expertSubscriptionUseCaseProvider, savedStateHandleProvider);
  }

  public static ExpertDetailViewModel newInstance(GetExpertDetailUseCase getExpertDetailUseCase,
      ExpertSubscriptionUseCase expertSubscriptionUseCase, SavedStateHandle savedStateHandle) {
    // Direct constructor call; a caller holding all three dependencies can use it without any
    // providers.
    return new ExpertDetailViewModel(getExpertDetailUseCase, expertSubscriptionUseCase, savedStateHandle);
  }
}
