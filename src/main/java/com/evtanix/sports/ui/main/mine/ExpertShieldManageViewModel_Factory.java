/*
 * Builds ExpertShieldManageViewModel instances for the dependency container from two providers:
 * one for GetSubscriptionExpertListUseCase and one for ExpertSubscriptionUseCase. The constructor
 * and create only store them. Each get call resolves one value from each provider and passes both
 * to newInstance, which alone calls the view model constructor.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.ExpertSubscriptionUseCase;
import com.evtanix.sports.useCase.GetSubscriptionExpertListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertShieldManageViewModel_Factory implements Factory<ExpertShieldManageViewModel> {
  private final Provider<GetSubscriptionExpertListUseCase> getSubscriptionExpertListUseCaseProvider;

  private final Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider;

  public ExpertShieldManageViewModel_Factory(
      Provider<GetSubscriptionExpertListUseCase> getSubscriptionExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    this.getSubscriptionExpertListUseCaseProvider = getSubscriptionExpertListUseCaseProvider;
    this.expertSubscriptionUseCaseProvider = expertSubscriptionUseCaseProvider;
  }

  @Override
  public ExpertShieldManageViewModel get() {
    // The list use case is resolved first and the subscription use case second, matching
    // newInstance's parameter order.
    return newInstance(getSubscriptionExpertListUseCaseProvider.get(), expertSubscriptionUseCaseProvider.get());
  }

  public static ExpertShieldManageViewModel_Factory create(
      Provider<GetSubscriptionExpertListUseCase> getSubscriptionExpertListUseCaseProvider,
      Provider<ExpertSubscriptionUseCase> expertSubscriptionUseCaseProvider) {
    return new ExpertShieldManageViewModel_Factory(getSubscriptionExpertListUseCaseProvider, expertSubscriptionUseCaseProvider);
  }

  /**
   * Both parameters are distinct use case types, so swapping them fails to compile rather than
   * wiring the wrong dependency silently.
   */
  public static ExpertShieldManageViewModel newInstance(
      GetSubscriptionExpertListUseCase getSubscriptionExpertListUseCase,
      ExpertSubscriptionUseCase expertSubscriptionUseCase) {
    return new ExpertShieldManageViewModel(getSubscriptionExpertListUseCase, expertSubscriptionUseCase);
  }
}
