/*
 * Declares a single injection method that takes a UserInfoActivity to be filled in.
 */
package com.evtanix.sports.ui.user_info;

public interface UserInfoActivity_GeneratedInjector {
  void injectUserInfoActivity(UserInfoActivity userInfoActivity);
}
