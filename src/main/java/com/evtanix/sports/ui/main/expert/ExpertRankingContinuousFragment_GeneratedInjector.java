/*
 * Declares the method a component calls to inject an ExpertRankingContinuousFragment.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertRankingContinuousFragment_GeneratedInjector {
  void injectExpertRankingContinuousFragment(
      ExpertRankingContinuousFragment expertRankingContinuousFragment);
}
