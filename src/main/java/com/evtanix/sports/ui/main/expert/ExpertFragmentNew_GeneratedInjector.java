/*
 * Declares the method a component calls to inject an ExpertFragmentNew.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertFragmentNew_GeneratedInjector {
  void injectExpertFragmentNew(ExpertFragmentNew expertFragmentNew);
}
