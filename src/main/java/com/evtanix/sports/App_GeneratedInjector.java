package com.evtanix.sports;

/**
 * Hilt's component implements this to set App's injected fields.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
