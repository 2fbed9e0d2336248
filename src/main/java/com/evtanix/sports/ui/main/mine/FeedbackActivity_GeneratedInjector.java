package com.evtanix.sports.ui.main.mine;

/**
 * Declares the entry point the dependency container uses to inject a FeedbackActivity's members.
 */
public interface FeedbackActivity_GeneratedInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);
}
