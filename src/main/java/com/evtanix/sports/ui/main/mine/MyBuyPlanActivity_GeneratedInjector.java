/*
 * Lets a component inject dependencies into a MyBuyPlanActivity.
 */
package com.evtanix.sports.ui.main.mine;

public interface MyBuyPlanActivity_GeneratedInjector {
  void injectMyBuyPlanActivity(MyBuyPlanActivity myBuyPlanActivity);
}
