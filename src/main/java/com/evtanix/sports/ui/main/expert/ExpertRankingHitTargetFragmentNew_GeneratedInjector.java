/*
 * Declares the method a component calls to inject an ExpertRankingHitTargetFragmentNew instance.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertRankingHitTargetFragmentNew_GeneratedInjector {
  void injectExpertRankingHitTargetFragmentNew(
      ExpertRankingHitTargetFragmentNew expertRankingHitTargetFragmentNew);
}
