/*
 * Builds CoinDetailViewModel instances for the dependency container from a single
 * GetCoinDetailUseCase provider. The constructor and create only store that provider. Each get
 * call reads one use case from it and passes it to newInstance, which builds the view model.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.GetCoinDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinDetailViewModel_Factory implements Factory<CoinDetailViewModel> {
  private final Provider<GetCoinDetailUseCase> geCoinDetailUseCaseProvider;

  public CoinDetailViewModel_Factory(Provider<GetCoinDetailUseCase> geCoinDetailUseCaseProvider) {
    this.geCoinDetailUseCaseProvider = geCoinDetailUseCaseProvider;
  }

  @Override
  public CoinDetailViewModel get() {
    return newInstance(geCoinDetailUseCaseProvider.get());
  }

  public static CoinDetailViewModel_Factory create(
      Provider<GetCoinDetailUseCase> geCoinDetailUseCaseProvider) {
    return new CoinDetailViewModel_Factory(geCoinDetailUseCaseProvider);
  }

  /**
   * newInstance is the only place here that calls the view model constructor, so a change to its
   * parameters is made here.
   */
  public static CoinDetailViewModel newInstance(GetCoinDetailUseCase geCoinDetailUseCase) {
    return new CoinDetailViewModel(geCoinDetailUseCase);
  }
}
