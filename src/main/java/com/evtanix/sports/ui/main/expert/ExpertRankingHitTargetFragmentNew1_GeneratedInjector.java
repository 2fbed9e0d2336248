/*
 * Declares the method a component calls to inject an ExpertRankingHitTargetFragmentNew1 instance.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertRankingHitTargetFragmentNew1_GeneratedInjector {
  void injectExpertRankingHitTargetFragmentNew1(
      ExpertRankingHitTargetFragmentNew1 expertRankingHitTargetFragmentNew1);
}
