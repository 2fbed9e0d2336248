/*
 * A component implementing this interface injects dependencies into a given MatchPlanListFragment.
 */
package com.evtanix.sports.ui.paln;

public interface MatchPlanListFragment_GeneratedInjector {
  void injectMatchPlanListFragment(MatchPlanListFragment matchPlanListFragment);
}
