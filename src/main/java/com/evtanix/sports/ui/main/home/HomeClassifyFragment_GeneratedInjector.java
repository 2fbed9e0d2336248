/*
 * Lets a component inject dependencies into an existing HomeClassifyFragment instance.
 */
package com.evtanix.sports.ui.main.home;

public interface HomeClassifyFragment_GeneratedInjector {
  void injectHomeClassifyFragment(HomeClassifyFragment homeClassifyFragment);
}
