/*
 * Lets a component inject dependencies into a SettingActivity.
 */
package com.evtanix.sports.ui.main.mine;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
