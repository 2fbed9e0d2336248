/*
 * A Hilt component implements this to inject ExpertShieldDialogFragment's dependencies.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertShieldDialogFragment_GeneratedInjector {
  void injectExpertShieldDialogFragment(ExpertShieldDialogFragment expertShieldDialogFragment);
}
