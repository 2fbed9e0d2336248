/*
 * Declares the method a component calls to inject an ExpertRankingFragmentNew.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertRankingFragmentNew_GeneratedInjector {
  void injectExpertRankingFragmentNew(ExpertRankingFragmentNew expertRankingFragmentNew);
}
