/*
 * Shows centered messages through one lazily built ToastUtils instance with a fixed background,
 * white text and size 14; every later call reuses it, and empty text is ignored.
 */
package com.evtanix.sports.manger

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.evtanix.sports.R

class ToastManger {

    companion object {

        private var toastManger : ToastUtils? = null

        fun show(text : String) {
            if (text.isEmpty()) return
            // The styled instance is built only on the first non-empty call, so any style change
            // here applies to all later toasts.
            if (toastManger == null) {
                toastManger = ToastUtils
                .make()
                .setBgResource(R.drawable.bg_b2000000_round_8dp)
                .setTextColor(Color.parseColor("#ffffff"))
                .setTextSize(14)
               .setGravity(Gravity.CENTER, -1, -1)
            }
            toastManger?.show(text)
        }
    }
}
