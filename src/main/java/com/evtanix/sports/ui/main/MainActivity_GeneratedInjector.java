/*
 * Declares the method a component calls to inject fields into a MainActivity.
 */
package com.evtanix.sports.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
