/*
 * Declares the entry point the dependency container uses to inject an AboutActivity's members.
 */
package com.evtanix.sports.ui.main.mine;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
