package com.evtanix.sports.ui.basketball;

/**
 * Hilt's component implements this to set BasketballMatchResultFragment's injected fields.
 */
public interface BasketballMatchResultFragment_GeneratedInjector {
  void injectBasketballMatchResultFragment(BasketballMatchResultFragment basketballMatchResultFragment);
}
