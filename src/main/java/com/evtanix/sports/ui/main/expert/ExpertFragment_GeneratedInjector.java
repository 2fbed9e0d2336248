/*
 * Declares the method a component calls to inject an ExpertFragment.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertFragment_GeneratedInjector {
  void injectExpertFragment(ExpertFragment expertFragment);
}
