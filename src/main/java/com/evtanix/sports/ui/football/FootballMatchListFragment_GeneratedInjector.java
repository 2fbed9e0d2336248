/*
 * Declares the hook an injector component uses to fill FootballMatchListFragment's injected
 * members.
 */
package com.evtanix.sports.ui.football;

public interface FootballMatchListFragment_GeneratedInjector {
  void injectFootballMatchListFragment(FootballMatchListFragment footballMatchListFragment);
}
