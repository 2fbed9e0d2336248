/*
 * Declares the method a component calls to inject an ExpertDetailActivity.
 */
package com.evtanix.sports.ui.main.expert;

public interface ExpertDetailActivity_GeneratedInjector {
  void injectExpertDetailActivity(ExpertDetailActivity expertDetailActivity);
}
