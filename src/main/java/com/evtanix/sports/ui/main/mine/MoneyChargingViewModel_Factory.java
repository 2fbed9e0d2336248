/*
 * Builds MoneyChargingViewModel instances for Dagger. It holds one Provider for each constructor
 * dependency. On each get(), it asks every provider for a value and passes the five results to the
 * view model constructor. The static create method wraps the given providers in a new factory.
 * newInstance skips providers entirely and takes ready-made use cases, so callers that already
 * hold those objects can build the view model directly.
 */
package com.evtanix.sports.ui.main.mine;

import com.evtanix.sports.useCase.ChargingCoinUseCase;
import com.evtanix.sports.useCase.GetChargingOptionUseCase;
import com.evtanix.sports.useCase.GetUserInfoUseCase;
import com.evtanix.sports.useCase.SetCoinOrderUseCase;
import com.evtanix.sports.useCase.SystemInfoOptionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyChargingViewModel_Factory implements Factory<MoneyChargingViewModel> {
  /**
   * The five provider fields are set once in the constructor and only read in get(). Their order
   * matches the argument order of the view model constructor.
   */
  private final Provider<GetChargingOptionUseCase> getChargingOptionUseCaseProvider;

  private final Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<ChargingCoinUseCase> chargingCoinUseCaseProvider;

  private final Provider<SetCoinOrderUseCase> setCoinOrderUseCaseProvider;

  public MoneyChargingViewModel_Factory(
      Provider<GetChargingOptionUseCase> getChargingOptionUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ChargingCoinUseCase> chargingCoinUseCaseProvider,
      Provider<SetCoinOrderUseCase> setCoinOrderUseCaseProvider) {
    this.getChargingOptionUseCaseProvider = getChargingOptionUseCaseProvider;
    this.systemInfoOptionUseCaseProvider = systemInfoOptionUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.chargingCoinUseCaseProvider = chargingCoinUseCaseProvider;
    this.setCoinOrderUseCaseProvider = setCoinOrderUseCaseProvider;
  }

  @Override
  public MoneyChargingViewModel get() {
    // Each call queries every provider again, in the order charging option, system info, user
    // info, charging coin, set coin order. Whether the use cases are shared or new on each call
    // depends on how those providers are scoped.
    return newInstance(getChargingOptionUseCaseProvider.get(), systemInfoOptionUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), chargingCoinUseCaseProvider.get(), setCoinOrderUseCaseProvider.get());
  }

  public static MoneyChargingViewModel_Factory create(
      Provider<GetChargingOptionUseCase> getChargingOptionUseCaseProvider,
      Provider<SystemInfoOptionUseCase> systemInfoOptionUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ChargingCoinUseCase> chargingCoinUseCaseProvider,
      Provider<SetCoinOrderUseCase> setCoinOrderUseCaseProvider) {
    return new MoneyChargingViewModel_Factory(getChargingOptionUseCaseProvider, systemInfoOptionUseCaseProvider, getUserInfoUseCaseProvider, chargingCoinUseCaseProvider, setCoinOrderUseCaseProvider);
  }

  public static MoneyChargingViewModel newInstance(
      GetChargingOptionUseCase getChargingOptionUseCase,
      SystemInfoOptionUseCase systemInfoOptionUseCase, GetUserInfoUseCase getUserInfoUseCase,
      ChargingCoinUseCase chargingCoinUseCase, SetCoinOrderUseCase setCoinOrderUseCase) {
    return new MoneyChargingViewModel(getChargingOptionUseCase, systemInfoOptionUseCase, getUserInfoUseCase, chargingCoinUseCase, setCoinOrderUseCase);
  }
}
