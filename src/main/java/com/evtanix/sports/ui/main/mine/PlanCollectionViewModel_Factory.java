/*
 * Builds PlanCollectionViewModel for Dagger from two providers, one for the collection plan list
 * use case and one for the plan collect use case. get() asks both providers on each call and
 * forwards the values to newInstance, which calls the constructor. create() is the static way to
 * wrap existing providers in a new factory.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.GetCollectionPlanListUseCase;
import com.evtanix.sports.useCase.PlanCollectUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanCollectionViewModel_Factory implements Factory<PlanCollectionViewModel> {
  private final Provider<GetCollectionPlanListUseCase> getCollectionPlanListUseCaseProvider;

  private final Provider<PlanCollectUseCase> planCollectUseCaseProvider;

  public PlanCollectionViewModel_Factory(
      Provider<GetCollectionPlanListUseCase> getCollectionPlanListUseCaseProvider,
      Provider<PlanCollectUseCase> planCollectUseCaseProvider) {
    this.getCollectionPlanListUseCaseProvider = getCollectionPlanListUseCaseProvider;
    this.planCollectUseCaseProvider = planCollectUseCaseProvider;
  }

  @Override
  public PlanCollectionViewModel get() {
    // The list use case goes first and the collect use case second, matching the constructor's
    // parameter order.
    return newInstance(getCollectionPlanListUseCaseProvider.get(), planCollectUseCaseProvider.get());
  }

  public static PlanCollectionViewModel_Factory create(
      Provider<GetCollectionPlanListUseCase> getCollectionPlanListUseCaseProvider,
      Provider<PlanCollectUseCase> planCollectUseCaseProvider) {
    return new PlanCollectionViewModel_Factory(getCollectionPlanListUseCaseProvider, planCollectUseCaseProvider);
  }

  public static PlanCollectionViewModel newInstance(
      GetCollectionPlanListUseCase getCollectionPlanListUseCase,
      PlanCollectUseCase planCollectUseCase) {
    return new PlanCollectionViewModel(getCollectionPlanListUseCase, planCollectUseCase);
  }
}
