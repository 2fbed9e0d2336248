/*
 * A Hilt component implements this to fill ExpertSubscriptionFragment's injected members.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertSubscriptionFragment_GeneratedInjector {
  void injectExpertSubscriptionFragment(ExpertSubscriptionFragment expertSubscriptionFragment);
}
