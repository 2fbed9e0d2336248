package com.evtanix.sports.ui.main.mine;

/**
 * Declares the entry point the dependency container uses to inject a CoinDetailActivity's members.
 */
public interface CoinDetailActivity_GeneratedInjector {
  void injectCoinDetailActivity(CoinDetailActivity coinDetailActivity);
}
