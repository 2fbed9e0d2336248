// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.TUIChatService, written for this project
// from its call sites (getInstance, getAppContext, sendMessage). There is no IM service here: a
// message handed to sendMessage is not sent (logged only).
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TUIChatService {

    private static final String TAG = "TUIChatService";
    private static final TUIChatService INSTANCE = new TUIChatService();

    private TUIChatService() {
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public void sendMessage(TUIMessageBean message, String chatId, int chatType, boolean onlineUserOnly) {
        TUIChatLog.e(TAG, "IM service is not available in this build; message to " + chatId + " (type "
                + chatType + ") not sent: " + (message != null ? message.onGetDisplayString() : null));
    }
}
