/*
 * Lets a component inject dependencies into a MyBuyPlanFragment.
 */
package com.evtanix.sports.ui.main.mine;

public interface MyBuyPlanFragment_GeneratedInjector {
  void injectMyBuyPlanFragment(MyBuyPlanFragment myBuyPlanFragment);
}
