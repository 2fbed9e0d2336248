/*
 * Lets a component inject dependencies into an existing LeagueFiltrateDialogFragment instance.
 */
package com.evtanix.sports.ui.main.match;

public interface LeagueFiltrateDialogFragment_GeneratedInjector {
  void injectLeagueFiltrateDialogFragment(LeagueFiltrateDialogFragment leagueFiltrateDialogFragment);
}
