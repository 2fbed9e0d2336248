// Stand-in for Umeng push's com.umeng.message.api.UPushSettingCallback, written for this project
// from its call sites.
package com.umeng.message.api;

public interface UPushSettingCallback {

    void onSuccess();

    void onFailure(String code, String desc);
}
