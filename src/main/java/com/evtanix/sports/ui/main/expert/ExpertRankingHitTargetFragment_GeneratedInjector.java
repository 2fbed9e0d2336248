/*
 * Declares the method a component calls to inject an ExpertRankingHitTargetFragment.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertRankingHitTargetFragment_GeneratedInjector {
  void injectExpertRankingHitTargetFragment(
      ExpertRankingHitTargetFragment expertRankingHitTargetFragment);
}
