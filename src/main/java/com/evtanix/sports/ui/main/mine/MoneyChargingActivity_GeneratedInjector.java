package com.evtanix.sports.ui.main.mine;

/**
 * Declares the entry point the dependency container uses to inject a MoneyChargingActivity's
 * members.
 */
public interface MoneyChargingActivity_GeneratedInjector {
  void injectMoneyChargingActivity(MoneyChargingActivity moneyChargingActivity);
}
