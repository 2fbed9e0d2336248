/*
 * Lets a component inject dependencies into an existing FocusMatchDialogFragment instance.
 */
package com.evtanix.sports.ui.main.home;

public interface FocusMatchDialogFragment_GeneratedInjector {
  void injectFocusMatchDialogFragment(FocusMatchDialogFragment focusMatchDialogFragment);
}
