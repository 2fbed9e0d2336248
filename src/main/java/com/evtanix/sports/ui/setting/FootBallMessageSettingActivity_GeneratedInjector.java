/*
 * Declares the Hilt injection hook that supplies a FootBallMessageSettingActivity with its
 * injected members.
 */
package com.evtanix.sports.ui.setting;

public interface FootBallMessageSettingActivity_GeneratedInjector {
  void injectFootBallMessageSettingActivity(
      FootBallMessageSettingActivity footBallMessageSettingActivity);
}
