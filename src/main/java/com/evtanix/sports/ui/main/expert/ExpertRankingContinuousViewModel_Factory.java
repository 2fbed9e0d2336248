/*
 * Builds ExpertRankingContinuousViewModel objects from three providers: the SavedStateHandle, the
 * hit-charts expert list use case and the expert subscription use case. The graph gets the factory
 * from create; each get() then draws a value from every provider and forwards them to newInstance,
 * which runs the constructor. Nothing is cached in the factory itself, so repeated get() calls
 * produce separate view models, each with whatever the providers return at that time.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetHitChartsExpertListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertRankingContinuousViewModel_Factory implements Factory<ExpertRankingContinuousViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetHitChartsExpertListUseCase> getHitChartsExpertListUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  public ExpertRankingContinuousViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHitChartsExpertListUseCase> getHitChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getHitChartsExpertListUseCaseProvider = getHitChartsExpertListUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
  }

  @Override
  public ExpertRankingContinuousViewModel get() {
    // Argument order follows the constructor: saved state, list use case, then subscription use
    // case; swapping them would not compile since the types differ.
    return newInstance(savedStateHandleProvider.get(), getHitChartsExpertListUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get());
  }

  public static ExpertRankingContinuousViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetHitChartsExpertListUseCase> getHitChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    return new ExpertRankingContinuousViewModel_Factory(savedStateHandleProvider, getHitChartsExpertListUseCaseProvider, expertSubscriptionUseCaseProvider);
  }

  public static ExpertRankingContinuousViewModel newInstance(SavedStateHandle savedStateHandle,
      GetHitChartsExpertListUseCase getHitChartsExpertListUseCase,
      ExpertSubscriptionUseCase expertSubscriptionUseCase) {
    // Direct construction path for callers that already hold all three dependencies.
    return new ExpertRankingContinuousViewModel(savedStateHandle, getHitChartsExpertListUseCase, expertSubscriptionUseCase);
  }
}
