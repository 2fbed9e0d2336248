// Stand-in for Longan's activity helpers (com.dylanc.longan), written for this project from the way
// its code calls the library; not the library's source.
@file:JvmName("ActivityKt")

package com.dylanc.longan

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Starts [intent] from the activity on top (so it joins that task); with no activity alive it
 * starts from the application context in a new task.
 */
fun startActivity(intent: Intent) {
    val top: Activity? = ActivityUtils.getTopActivity()
    if (top != null && !top.isFinishing) {
        top.startActivity(intent)
    } else {
        val context: Context = Utils.getApp()
        context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
