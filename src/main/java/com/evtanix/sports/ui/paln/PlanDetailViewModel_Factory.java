/*
 * Builds PlanDetailViewModel instances from six providers: five use cases and a SavedStateHandle.
 * The constructor or create keeps the providers. get resolves each provider and hands the values
 * to newInstance, which invokes the PlanDetailViewModel constructor. Nothing is cached, so every
 * get call returns a separate view model.
 */
package com.evtanix.sports.ui.paln;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.BuyPlanUseCase;
import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetPlanDetailUseCase;
import com.evtanix.sports.useCase.PlanCollectUseCase;
import com.evtanix.sports.useCase.SystemInfoOptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanDetailViewModel_Factory implements Factory<PlanDetailViewModel> {
  /**
   * Each provider is stored unresolved and queried only inside get, so dependencies are fetched
   * per construction.
   */
  private final Provider<GetPlanDetailUseCase> getPlanDetailUseCaseProvider;

  private final Provider<PlanCollectUseCase> planCollectUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  private final Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider;

  private final Provider<BuyPlanUseCase> buyPlanUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlanDetailViewModel_Factory(
      Provider<GetPlanDetailUseCase> getPlanDetailUseCaseProvider,
      Provider<PlanCollectUseCase> planCollectUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<BuyPlanUseCase> buyPlanUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPlanDetailUseCaseProvider = getPlanDetailUseCaseProvider;
    this.planCollectUseCaseProvider = planCollectUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
    this.systemInfoOptionUseCaseProvider = systemInfoOptionUseCaseProvider;
    this.buyPlanUseCaseProvider = buyPlanUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all six providers in the order of the PlanDetailViewModel constructor parameters.
   * Because every parameter type is distinct, a reordered argument list fails to compile instead
   * of silently swapping dependencies.
   */
  @Override
  public PlanDetailViewModel get() {
    return newInstance(getPlanDetailUseCaseProvider.get(), planCollectUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get(), systemInfoOptionUseCaseProvider.get(), buyPlanUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as the constructor. There are no null checks here, so a null provider surfaces only when
   * get dereferences it.
   */
  public static PlanDetailViewModel_Factory create(
      Provider<GetPlanDetailUseCase> getPlanDetailUseCaseProvider,
      Provider<PlanCollectUseCase> planCollectUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<BuyPlanUseCase> buyPlanUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlanDetailViewModel_Factory(getPlanDetailUseCaseProvider, planCollectUseCaseProvider, expertSubscriptionUseCaseProvider, systemInfoOptionUseCaseProvider, buyPlanUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from values the caller has already resolved, skipping the providers
   * entirely. Useful when supplying use cases and a SavedStateHandle by hand.
   */
  public static PlanDetailViewModel newInstance(GetPlanDetailUseCase getPlanDetailUseCase,
      PlanCollectUseCase planCollectUseCase, ExpertSubscriptionUseCase expertSubscriptionUseCase,
      SystemInfoOptionUseCase systemInfoOptionUseCase, BuyPlanUseCase buyPlanUseCase,
      SavedStateHandle savedStateHandle) {
    return new PlanDetailViewModel(getPlanDetailUseCase, planCollectUseCase, expertSubscriptionUseCase, systemInfoOptionUseCase, buyPlanUseCase, savedStateHandle);
  }
}
