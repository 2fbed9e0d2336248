/*
 * Lets a component inject dependencies into a PhoneCodeLoginActivity.
 */
package com.evtanix.sports.ui.main.mine;

public interface PhoneCodeLoginActivity_GeneratedInjector {
  void injectPhoneCodeLoginActivity(PhoneCodeLoginActivity phoneCodeLoginActivity);
}
