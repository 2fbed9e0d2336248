package com.evtanix.sports.ui.main.mine;

/**
 * Declares the entry point the dependency container uses to inject a MineFragment's members.
 */
public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
