/*
 * Declares the Hilt injection hook that supplies a SearchPlanListFragment with its injected
 * members.
 */
package com.evtanix.sports.ui.search;

public interface SearchPlanListFragment_GeneratedInjector {
  void injectSearchPlanListFragment(SearchPlanListFragment searchPlanListFragment);
}
