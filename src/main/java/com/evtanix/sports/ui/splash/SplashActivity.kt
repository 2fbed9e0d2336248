/*
 * Shows the launch screen, waits 1500 ms, then either opens MainActivity or shows the privacy
 * popup. The "first_installed" preference decides which, and it defaults to true on a fresh
 * install. It is cleared only when the user accepts the popup. Declining closes every activity and
 * leaves the flag set, so the popup returns on the next launch. Launch-page analytics start in
 * onResume and end in onPause, so each visible period is recorded as a matched pair.
 */
package com.evtanix.sports.ui.splash

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import cn.zennelia.base.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.evtanix.sports.R
import com.evtanix.sports.customview.PrivacyPopup
import com.evtanix.sports.databinding.ActivitySplashBinding
import com.evtanix.sports.ui.MainActivity
import com.evtanix.sports.utils.UMengEnum
import com.evtanix.sports.utils.UMengUtil
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun init(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.splash)
            .navigationBarDarkIcon(true)
            .init()

        // lifecycleScope cancels this coroutine if the activity is destroyed during the wait, so
        // goMain is not reached after destruction.
        lifecycleScope.launch {
            delay(1500)
            goMain()
        }

    }

    private fun goMain() {
        if (SPUtils.getInstance().getBoolean("first_installed", true)) {
            //隐私弹窗
            showPrivacyDialog()
        } else {
            MainActivity.start(mContext)
            finish()
        }
    }

    private fun showPrivacyDialog() {
        PrivacyPopup.show(mContext) {
            if (it) {
                // Stored before navigating so that every later launch takes the direct branch in
                // goMain.
                SPUtils.getInstance().put("first_installed", false)
                //可以进入app
                MainActivity.start(mContext)
                finish()
            } else {
                //退出
                ActivityUtils.finishAllActivities()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //统计==启动页
        UMengUtil.onShowEventStart(UMengEnum.SHOW_LAUNCH)
    }
    override fun onPause() {
        super.onPause()
        //统计==启动页
        UMengUtil.onShowEventEnd(UMengEnum.SHOW_LAUNCH)
    }

}
