/*
 * Wraps an activity-result launcher so callers can open a page and receive its result code and
 * data through a single callback.
 */
package com.evtanix.sports.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.evtanix.sports.ui.model.activity.ErrorActivity

/**
 * 以"等待结果"的方式打开页面，结果交给 callback(resultCode, data)。
 * 必须在 activity 的 onCreate 中创建（registerForActivityResult 的要求）
 */
class LauncherHelper(
    private val activity: ComponentActivity,
    private val callback: (resultCode: Int, data: Intent?) -> Unit
) {

    /**
     * Registration runs in this property initializer, so constructing the helper is what registers
     * it. The callback receives every result, including a cancelled one.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback(it.resultCode, it.data)
        }

    /**
     * 打开网络错误页，title 为错误页标题；重试成功返回 RESULT_OK
     */
    fun startErrorActivity(title: String) {
        val intent = Intent(activity, ErrorActivity::class.java)
        intent.putExtra("title", title)
        launcher.launch(intent)
    }
}
