/*
 * A component implementing this interface injects dependencies into a given ModelDetailActivity.
 */
package com.evtanix.sports.ui.main.model;

public interface ModelDetailActivity_GeneratedInjector {
  void injectModelDetailActivity(ModelDetailActivity modelDetailActivity);
}
