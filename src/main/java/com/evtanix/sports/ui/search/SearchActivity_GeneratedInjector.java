/*
 * Declares the Hilt injection hook through which a SearchActivity instance receives its injected
 * members.
 */
package com.evtanix.sports.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
