/*
 * Declares the Hilt injection hook that supplies a BasketBallMessageSettingActivity with its
 * injected members.
 */
package com.evtanix.sports.ui.setting;

public interface BasketBallMessageSettingActivity_GeneratedInjector {
  void injectBasketBallMessageSettingActivity(
      BasketBallMessageSettingActivity basketBallMessageSettingActivity);
}
