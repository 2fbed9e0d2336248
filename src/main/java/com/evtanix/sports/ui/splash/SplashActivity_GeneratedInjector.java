/*
 * Declares a single injection method that takes a SplashActivity to be filled in.
 */
package com.evtanix.sports.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
