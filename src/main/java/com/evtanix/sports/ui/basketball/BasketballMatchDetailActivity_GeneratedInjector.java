package com.evtanix.sports.ui.basketball;

/**
 * Hilt's component implements this to set BasketballMatchDetailActivity's injected fields.
 */
public interface BasketballMatchDetailActivity_GeneratedInjector {
  void injectBasketballMatchDetailActivity(BasketballMatchDetailActivity basketballMatchDetailActivity);
}
