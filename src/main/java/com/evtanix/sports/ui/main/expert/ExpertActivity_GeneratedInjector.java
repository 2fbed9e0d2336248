/*
 * Declares the method a component calls to inject fields into an ExpertActivity.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertActivity_GeneratedInjector {
  void injectExpertActivity(ExpertActivity expertActivity);
}
