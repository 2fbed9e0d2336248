/*
 * Lets a component inject dependencies into an existing LeagueFiltrateActivity instance.
 */
package com.evtanix.sports.ui.main.match;

public interface LeagueFiltrateActivity_GeneratedInjector {
  void injectLeagueFiltrateActivity(LeagueFiltrateActivity leagueFiltrateActivity);
}
