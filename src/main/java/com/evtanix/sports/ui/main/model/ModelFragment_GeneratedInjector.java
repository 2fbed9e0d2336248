/*
 * A component implementing this interface injects dependencies into a given ModelFragment.
 */
package com.evtanix.sports.ui.main.model;

public interface ModelFragment_GeneratedInjector {
  void injectModelFragment(ModelFragment modelFragment);
}
