package com.evtanix.sports.ui.main.mine;

/**
 * Declares the entry point the dependency container uses to inject a ChangePhoneActivity's
 * members.
 */
public interface ChangePhoneActivity_GeneratedInjector {
  void injectChangePhoneActivity(ChangePhoneActivity changePhoneActivity);
}
