/*
 * A component implementing this interface injects dependencies into a given ModelMainFragment.
 */
package com.evtanix.sports.ui.main.model;

public interface ModelMainFragment_GeneratedInjector {
  void injectModelMainFragment(ModelMainFragment modelMainFragment);
}
