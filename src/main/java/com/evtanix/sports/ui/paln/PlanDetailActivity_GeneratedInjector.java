/*
 * A component implementing this interface injects dependencies into a given PlanDetailActivity.
 */
package com.evtanix.sports.ui.paln;

public interface PlanDetailActivity_GeneratedInjector {
  void injectPlanDetailActivity(PlanDetailActivity planDetailActivity);
}
