/*
 * Declares the method a component calls to inject an ExpertPlanListFragment.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertPlanListFragment_GeneratedInjector {
  void injectExpertPlanListFragment(ExpertPlanListFragment expertPlanListFragment);
}
