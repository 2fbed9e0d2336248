/*
 * A component implementing this interface injects dependencies into a given PlanListFragment.
 */
package com.evtanix.sports.ui.paln;

public interface PlanListFragment_GeneratedInjector {
  void injectPlanListFragment(PlanListFragment planListFragment);
}
