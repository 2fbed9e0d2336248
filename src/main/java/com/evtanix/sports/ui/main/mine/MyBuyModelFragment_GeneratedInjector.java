/*
 * Lets a component inject dependencies into a MyBuyModelFragment.
 */
package com.evtanix.sports.ui.main.mine;

public interface MyBuyModelFragment_GeneratedInjector {
  void injectMyBuyModelFragment(MyBuyModelFragment myBuyModelFragment);
}
