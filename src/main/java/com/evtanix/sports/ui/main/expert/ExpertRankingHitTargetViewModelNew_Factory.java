/*
 * Builds ExpertRankingHitTargetViewModelNew for Dagger from three providers fixed at construction:
 * a SavedStateHandle, a GetRiseChartsListUseCase and an ExpertSubscriptionUseCase. Each get() call
 * pulls one value from every provider, left to right in argument order, and passes them to
 * newInstance, which always constructs a fresh view model. create() is the static entry point and
 * wraps the same three providers.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetRiseChartsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertRankingHitTargetViewModelNew_Factory implements Factory<ExpertRankingHitTargetViewModelNew> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the GetRiseChartsListUseCase that becomes the view model's second constructor
   * argument.
   */
  private final Provider<GetRiseChartsListUseCase> getRedChartsExpertListUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  public ExpertRankingHitTargetViewModelNew_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRiseChartsListUseCase> getRedChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRedChartsExpertListUseCaseProvider = getRedChartsExpertListUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
  }

  @Override
  public ExpertRankingHitTargetViewModelNew get() {
    // The providers are asked again on every call and nothing is cached here, so whether
    // dependencies are shared between view models depends on their own bindings, not on this
    // factory.
    return newInstance(savedStateHandleProvider.get(), getRedChartsExpertListUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get());
  }

  public static ExpertRankingHitTargetViewModelNew_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRiseChartsListUseCase> getRedChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    return new ExpertRankingHitTargetViewModelNew_Factory(savedStateHandleProvider, getRedChartsExpertListUseCaseProvider, expertSubscriptionUseCaseProvider);
  }

  public static ExpertRankingHitTargetViewModelNew newInstance(SavedStateHandle handle,
      GetRiseChartsListUseCase grcluc, ExpertSubscriptionUseCase esuc) {
    return new ExpertRankingHitTargetViewModelNew(handle, grcluc, esuc);
  }
}
