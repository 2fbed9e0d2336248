package com.evtanix.sports.ui.main.mine;

/**
 * Declares the entry point the dependency container uses to inject an ExpertShieldManageActivity's
 * members.
 */
public interface ExpertShieldManageActivity_GeneratedInjector {
  void injectExpertShieldManageActivity(ExpertShieldManageActivity expertShieldManageActivity);
}
