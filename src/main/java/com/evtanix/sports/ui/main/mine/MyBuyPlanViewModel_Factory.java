/*
 * Builds MyBuyPlanViewModel for Dagger from one GetMyBuyPlanListUseCase provider. get() requests a
 * use case from it on every call and passes it to newInstance, which calls the constructor.
 * create() wraps a given provider in a new factory.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.GetMyBuyPlanListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBuyPlanViewModel_Factory implements Factory<MyBuyPlanViewModel> {
  private final Provider<GetMyBuyPlanListUseCase> getMyBuyPlanListUseCaseProvider;

  public MyBuyPlanViewModel_Factory(
      Provider<GetMyBuyPlanListUseCase> getMyBuyPlanListUseCaseProvider) {
    this.getMyBuyPlanListUseCaseProvider = getMyBuyPlanListUseCaseProvider;
  }

  @Override
  public MyBuyPlanViewModel get() {
    return newInstance(getMyBuyPlanListUseCaseProvider.get());
  }

  public static MyBuyPlanViewModel_Factory create(
      Provider<GetMyBuyPlanListUseCase> getMyBuyPlanListUseCaseProvider) {
    return new MyBuyPlanViewModel_Factory(getMyBuyPlanListUseCaseProvider);
  }

  public static MyBuyPlanViewModel newInstance(
      GetMyBuyPlanListUseCase getMyBuyPlanListUseCase) {
    return new MyBuyPlanViewModel(getMyBuyPlanListUseCase);
  }
}
