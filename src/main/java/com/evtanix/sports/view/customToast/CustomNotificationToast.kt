/*
 * Adds a small translucent bar straight into the activity's WindowManager as an application
 * window. Tapping the bar runs the supplied action. The close icon records the close time through
 * SpManger and removes the bar. show() assigns the windowManager and view that hide() uses, so
 * show() has to come first.
 */
package com.evtanix.sports.view.customToast

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.evtanix.sports.R
import com.evtanix.sports.manger.SpManger

class CustomNotificationToast(private val context: Activity, private val action: () -> Unit) {
    private var view: View? = null
    private var windowManager: WindowManager? = null

    fun show() {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // The bar is the screen width less 32 dp wide and 34 dp high. FLAG_NOT_FOCUSABLE leaves
        // key input with the activity.
        val params = WindowManager.LayoutParams(
            ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f),
            ConvertUtils.dp2px(34f),
            WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        var navBarHeight = 0
        if (BarUtils.isNavBarVisible(context)) {
            navBarHeight = BarUtils.getNavBarHeight()
        }
        // For example, a 2000 px screen with no visible nav bar at density 3 gives 1000 - 0 - 312
        // = 688 px.
        params.y = ScreenUtils.getScreenHeight()/2 - navBarHeight - ConvertUtils.dp2px(104f)
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.toast_notification_setting, null)
        val tvClose: AppCompatImageView? = view?.findViewById(R.id.close)
        // Tapping the bar body runs action but does not remove the bar.
        view?.setOnClickListener{
            action.invoke()
        }
        // Only the close icon saves the close time and removes the bar.
        tvClose?.setOnClickListener{
            SpManger.saveNotificationCloseTime()
            hide()
        }
        windowManager?.addView(view, params)
    }

    fun hide() {
        windowManager?.removeView(view)
    }
}
