/*
 * Lets a component inject dependencies into an existing HomeFragment instance.
 */
package com.evtanix.sports.ui.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
