/*
 * Declares the Hilt injection hook that supplies a SearchExpertListFragment with its injected
 * members.
 */
package com.evtanix.sports.ui.search;

public interface SearchExpertListFragment_GeneratedInjector {
  void injectSearchExpertListFragment(SearchExpertListFragment searchExpertListFragment);
}
