/*
 * Tencent IM callback that, on success, disconnects the shared WsManager socket and exits the app;
 * on failure it only shows a toast.
 */
package com.evtanix.sports.https.viewmodel

import cn.zennelia.base.utils.ToastUtil

import com.blankj.utilcode.util.AppUtils
import com.evtanix.sports.socket.WsManager
import com.tencent.imsdk.v2.V2TIMCallback

class KillAppCallback internal constructor() : V2TIMCallback {

    override fun onSuccess() {
        WsManager.ws.disconnect()
        AppUtils.exitApp()
    }

    //退出失败
    override fun onError(code: Int, desc: String?) {
        ToastUtil.show("退出失败")
    }
}
