/*
 * Builds MyBuyModelViewModel for Dagger from a single GetMyBuyModelListUseCase provider. get()
 * asks the provider for a use case on every call and hands it to newInstance, which calls the
 * constructor. create() wraps a given provider in a new factory.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.GetMyBuyModelListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyBuyModelViewModel_Factory implements Factory<MyBuyModelViewModel> {
  private final Provider<GetMyBuyModelListUseCase> getMyBuyModelListUseCaseProvider;

  public MyBuyModelViewModel_Factory(
      Provider<GetMyBuyModelListUseCase> getMyBuyModelListUseCaseProvider) {
    this.getMyBuyModelListUseCaseProvider = getMyBuyModelListUseCaseProvider;
  }

  @Override
  public MyBuyModelViewModel get() {
    return newInstance(getMyBuyModelListUseCaseProvider.get());
  }

  public static MyBuyModelViewModel_Factory create(
      Provider<GetMyBuyModelListUseCase> getMyBuyModelListUseCaseProvider) {
    return new MyBuyModelViewModel_Factory(getMyBuyModelListUseCaseProvider);
  }

  public static MyBuyModelViewModel newInstance(GetMyBuyModelListUseCase getMyBuyModelListUseCase) {
    return new MyBuyModelViewModel(getMyBuyModelListUseCase);
  }
}
