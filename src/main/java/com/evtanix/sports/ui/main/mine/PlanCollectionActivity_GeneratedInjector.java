/*
 * Lets a component inject dependencies into a PlanCollectionActivity.
 */
package com.evtanix.sports.ui.main.mine;

public interface PlanCollectionActivity_GeneratedInjector {
  void injectPlanCollectionActivity(PlanCollectionActivity planCollectionActivity);
}
