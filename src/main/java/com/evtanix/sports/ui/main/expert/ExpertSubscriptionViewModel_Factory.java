/*
 * Builds ExpertSubscriptionViewModel for Dagger from two providers stored at construction: one for
 * GetSubscriptionExpertListUseCase and one for ExpertSubscriptionUseCase. Each get() draws one
 * value from each provider, the list use case first and then the subscription one, and passes them
 * to newInstance, which always constructs a new view model. Unlike the ranking factories, this one
 * requests no SavedStateHandle.
 */
package com.evtanix.sports.ui.main.expert;

import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetSubscriptionExpertListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertSubscriptionViewModel_Factory implements Factory<ExpertSubscriptionViewModel> {
  private final Provider<GetSubscriptionExpertListUseCase> getSubscriptionExpertListUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  public ExpertSubscriptionViewModel_Factory(
      Provider<GetSubscriptionExpertListUseCase> getSubscriptionExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    this.getSubscriptionExpertListUseCaseProvider = getSubscriptionExpertListUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
  }

  @Override
  public ExpertSubscriptionViewModel get() {
    // Nothing is cached, so each call produces a separate view model; shared dependencies come
    // only from how the providers are bound.
    return newInstance(getSubscriptionExpertListUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get());
  }

  public static ExpertSubscriptionViewModel_Factory create(
      Provider<GetSubscriptionExpertListUseCase> getSubscriptionExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    return new ExpertSubscriptionViewModel_Factory(getSubscriptionExpertListUseCaseProvider, expertSubscriptionUseCaseProvider);
  }

  public static ExpertSubscriptionViewModel newInstance(
      GetSubscriptionExpertListUseCase gseluc, ExpertSubscriptionUseCase esuc) {
    return new ExpertSubscriptionViewModel(gseluc, esuc);
  }
}
