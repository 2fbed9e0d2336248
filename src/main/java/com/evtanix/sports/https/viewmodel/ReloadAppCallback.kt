/*
 * Tencent IM callback that resets the app after logout. On success it unbinds the push alias,
 * disconnects the shared socket, hides the keyboard, closes every activity in the affinity and
 * relaunches MainActivity. On failure it logs the code and description and shows a toast.
 */
package com.evtanix.sports.https.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.zennelia.base.utils.SpManger
import cn.zennelia.base.utils.ToastUtil

import com.blankj.utilcode.util.KeyboardUtils
import com.evtanix.sports.socket.WsManager
import com.evtanix.sports.ui.MainActivity
import com.evtanix.sports.utils.UMengUtil
import com.tencent.imsdk.v2.V2TIMCallback

class ReloadAppCallback internal constructor(private val context: Context) : V2TIMCallback {

    override fun onSuccess() {
        Log.w("Login", "TIM已退出登录")

        Log.w("Login", "友盟别名解除绑定:${SpManger.getUserId()}")

        //退出登录推送，解除当前账号的别名绑定
        UMengUtil.unRegisterPushAlias(context)

        Log.w("Login", "断开socket连接")

        //退出登录，断开socket链接
        WsManager.ws.disconnect()

        //隐藏软键盘
        KeyboardUtils.hideSoftInput(context as Activity)

        //关闭所有Activity
        (context as? Activity)?.finishAffinity()

        //启动MainActivity
        Intent(context, MainActivity::class.java).apply {
            //flags设置为单Task
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            //跳转
            context.startActivity(this)
        }

        Log.w("Login", "App已重启")
    }

    //退出失败
    override fun onError(code: Int, desc: String?) {
        Log.w("Login", "退出登录失败 code:${code}, desc:${desc}")

        ToastUtil.show("退出失败")
    }
}
