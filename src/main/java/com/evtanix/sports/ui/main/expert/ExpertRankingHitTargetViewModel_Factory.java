/*
 * Builds ExpertRankingHitTargetViewModel for Dagger from three providers fixed at construction: a
 * SavedStateHandle, a GetRedChartsExpertListUseCase and an ExpertSubscriptionUseCase. Each get()
 * pulls one value from every provider in argument order and hands them to newInstance, which
 * always constructs a new view model. create() wraps the same providers statically. The factory
 * mirrors the one for ExpertRankingHitTargetViewModelNew, except that its second dependency is
 * GetRedChartsExpertListUseCase.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetRedChartsExpertListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertRankingHitTargetViewModel_Factory implements Factory<ExpertRankingHitTargetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRedChartsExpertListUseCase> getRedChartsExpertListUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  public ExpertRankingHitTargetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRedChartsExpertListUseCase> getRedChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRedChartsExpertListUseCaseProvider = getRedChartsExpertListUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
  }

  @Override
  public ExpertRankingHitTargetViewModel get() {
    // No instance is cached here, so repeated get() calls yield distinct view models, and any
    // sharing of dependencies comes from the providers' own bindings.
    return newInstance(savedStateHandleProvider.get(), getRedChartsExpertListUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get());
  }

  public static ExpertRankingHitTargetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRedChartsExpertListUseCase> getRedChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    return new ExpertRankingHitTargetViewModel_Factory(savedStateHandleProvider, getRedChartsExpertListUseCaseProvider, expertSubscriptionUseCaseProvider);
  }

  public static ExpertRankingHitTargetViewModel newInstance(SavedStateHandle handle,
      GetRedChartsExpertListUseCase grceluc, ExpertSubscriptionUseCase esuc) {
    return new ExpertRankingHitTargetViewModel(handle, grceluc, esuc);
  }
}
