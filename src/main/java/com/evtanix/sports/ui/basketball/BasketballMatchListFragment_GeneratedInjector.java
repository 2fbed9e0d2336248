package com.evtanix.sports.ui.basketball;

/**
 * Hilt's component implements this to set BasketballMatchListFragment's injected fields.
 */
public interface BasketballMatchListFragment_GeneratedInjector {
  void injectBasketballMatchListFragment(BasketballMatchListFragment basketballMatchListFragment);
}
