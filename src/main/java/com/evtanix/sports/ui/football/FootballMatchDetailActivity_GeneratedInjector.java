/*
 * Declares the hook an injector component uses to fill FootballMatchDetailActivity's injected
 * members.
 */
package com.evtanix.sports.ui.football;

public interface FootballMatchDetailActivity_GeneratedInjector {
  void injectFootballMatchDetailActivity(FootballMatchDetailActivity footballMatchDetailActivity);
}
