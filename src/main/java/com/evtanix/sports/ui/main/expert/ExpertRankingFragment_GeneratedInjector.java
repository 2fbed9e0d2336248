/*
 * Declares the method a component calls to inject an ExpertRankingFragment.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertRankingFragment_GeneratedInjector {
  void injectExpertRankingFragment(ExpertRankingFragment expertRankingFragment);
}
