// Stand-in for TUIKit's com.tencent.qcloud.tuicore.interfaces.TUICallback, written for this project:
// the callback type of the stand-in TUILogin.login.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
