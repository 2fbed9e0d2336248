/*
 * Builds ExpertRankingHitTargetViewModelNew1 objects from three providers: the SavedStateHandle, a
 * GetPopularChartsListUseCase and the expert subscription use case. create gives the graph a
 * factory holding them, and each get() call pulls one value from every provider and passes them to
 * newInstance, which invokes the constructor. Each call yields a distinct view model.
 */
package com.evtanix.sports.ui.main.expert;

import androidx.lifecycle.SavedStateHandle;

import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetPopularChartsListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertRankingHitTargetViewModelNew1_Factory implements Factory<ExpertRankingHitTargetViewModelNew1> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Typed as GetPopularChartsListUseCase; the type, not the field or parameter name, is what the
   * graph matches when supplying it.
   */
  private final Provider<GetPopularChartsListUseCase> getRedChartsExpertListUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  public ExpertRankingHitTargetViewModelNew1_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPopularChartsListUseCase> getRedChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRedChartsExpertListUseCaseProvider = getRedChartsExpertListUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
  }

  @Override
  public ExpertRankingHitTargetViewModelNew1 get() {
    // Values are passed in the constructor's order: saved state, charts list use case,
    // subscription use case.
    return newInstance(savedStateHandleProvider.get(), getRedChartsExpertListUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get());
  }

  public static ExpertRankingHitTargetViewModelNew1_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPopularChartsListUseCase> getRedChartsExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    return new ExpertRankingHitTargetViewModelNew1_Factory(savedStateHandleProvider, getRedChartsExpertListUseCaseProvider, expertSubscriptionUseCaseProvider);
  }

  public static ExpertRankingHitTargetViewModelNew1 newInstance(SavedStateHandle savedStateHandle,
      GetPopularChartsListUseCase getRedChartsExpertListUseCase,
      ExpertSubscriptionUseCase expertSubscriptionUseCase) {
    // Callers with all three dependencies in hand can construct the view model here without
    // providers.
    return new ExpertRankingHitTargetViewModelNew1(savedStateHandle, getRedChartsExpertListUseCase, expertSubscriptionUseCase);
  }
}
