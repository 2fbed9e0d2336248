/*
 * Shows short messages as toasts with one fixed style. The ToastUtils setup is built the first
 * time show gets non-empty text, then reused for every later call.
 */
package cn.zennelia.base.utils

import android.graphics.Color
import android.view.Gravity

import cn.zennelia.base.R

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils

class ToastUtil {

    companion object {
        /**
         * Stays null until the first non-empty show call, which fills it once.
         */
        private var toastManger: ToastUtils? = null

        @JvmStatic
        fun show(text: String) {
            // Empty text returns before the toast setup is created, so nothing is shown.
            if (text.isEmpty()) return
            if (toastManger == null) {

                // Builds white 14-size text on the bg_toast drawable with the app icon on the
                // left, placed at the bottom 80 dp above the edge.
                toastManger = ToastUtils.make()
                    .setBgResource(R.drawable.bg_toast)
                    .setTextColor(Color.parseColor("#ffffff"))
                    .setTextSize(14)
                    .setLeftIcon(AppUtils.getAppIcon())
                    .setGravity(Gravity.BOTTOM, 0, ConvertUtils.dp2px(80.0f))
            }
            toastManger?.show(text)
        }
    }
}
