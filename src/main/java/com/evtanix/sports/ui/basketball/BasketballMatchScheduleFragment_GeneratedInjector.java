package com.evtanix.sports.ui.basketball;

/**
 * Hilt's component implements this to set BasketballMatchScheduleFragment's injected fields.
 */
public interface BasketballMatchScheduleFragment_GeneratedInjector {
  void injectBasketballMatchScheduleFragment(BasketballMatchScheduleFragment basketballMatchScheduleFragment);
}
