/*
 * A component implementing this interface injects dependencies into a given MatchPlanFragment.
 */
package com.evtanix.sports.ui.paln;

public interface MatchPlanFragment_GeneratedInjector {
  void injectMatchPlanFragment(MatchPlanFragment matchPlanFragment);
}
