package com.evtanix.sports.ui.main.mine;

/**
 * Declares the entry point the dependency container uses to inject a BuyPlanMainActivity's
 * members.
 */
public interface BuyPlanMainActivity_GeneratedInjector {
  void injectBuyPlanMainActivity(BuyPlanMainActivity buyPlanMainActivity);
}
