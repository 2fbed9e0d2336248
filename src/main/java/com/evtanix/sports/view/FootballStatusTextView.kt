/*
 * Shows a football match status, adding a live match minute for some statuses, with a trailing
 * mark that alternates every two seconds. The view is its own LifecycleOwner: attaching or calling
 * formatStatusText moves it to STARTED, detaching drops it to CREATED, and onDestroy ends it. The
 * refresh loop runs in lifecycleScope under repeatOnLifecycle(STARTED), so it pauses while
 * detached and restarts from the top on reattach.
 */
package com.evtanix.sports.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 足球比赛状态显示控件
 */
class FootballStatusTextView(mContext: Context, attributeSet: AttributeSet) :
    AppCompatTextView(mContext, attributeSet), LifecycleOwner {

    /**
     * 控制比赛时间后面 "'" 与空格的交替显示
     */
    var symbol = false
    /**
     * Created in init through register, so it exists before the first attach or formatStatusText
     * call.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry
    var job: Job? = null

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(TAG, "CoroutineExceptionHandler exception : ${exception.message}")
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "---onAttachedToWindow")
        onStart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "---onDetachedFromWindow")
        // CREATED pauses the refresh loop; it resumes when the view is attached again.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    init {
        register()
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }

    fun formatStatusText(openBallTime: Int, status: Int, statusStr: String) {
        // Forcing STARTED lets the loop run even if the view is not yet attached.
        onStart()
        job?.run {
            if (isActive) {
                cancel()
            }
        }
        job = lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Statuses 2, 4, 5 and 6 refresh in real time; any other status, or 2 or 4 with no
                // positive kick-off time, shows statusStr as is.
                val isUpdateRealTime = listOf(2, 4, 5, 6).contains(status)
                if (!isUpdateRealTime || openBallTime <= 0) {
                    text = statusStr
                }
                // The loop has no exit of its own and ends only when the coroutine is cancelled at
                // delay, by a new call, a detach or onDestroy.
                while (isUpdateRealTime && (openBallTime > 0 || status == 5 || status == 6)) {
                    text = getFormatStatusText(openBallTime, status, statusStr)
                    delay(2000)
                    symbol = !symbol
                }
            }
        }
    }

    private fun getFormatStatusText(openBallTime: Int, status: Int, statusStr: String): CharSequence {
        // Status 2 counts whole minutes since kick-off (epoch seconds) plus one, so 1000 s elapsed
        // gives 17; status 4 adds 46, giving 62; statuses 5 and 6 append 90+ to statusStr. symbol
        // picks a space when false and an apostrophe when true.
        return when (status) {
            // 上半场
            2 -> "${1 + (System.currentTimeMillis() / 1000 - openBallTime) / 60}${if (!symbol) " " else "'"}"
            // 下半场
            4 -> "${46 + (System.currentTimeMillis() / 1000 - openBallTime) / 60}${if (!symbol) " " else "'"}"
            //加时赛
            5, 6 -> "${statusStr}90+${if (!symbol) " " else "'"}"
            else -> statusStr
        }
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    fun register() {
        lifecycleRegistry = LifecycleRegistry(this)
    }

    fun onStart() {
        Log.d(TAG, "执行了onStart")
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun onDestroy() {
        Log.d(TAG, "执行了onDestroy")
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    companion object {
        private const val TAG = "FootballStatusTextView"
    }
}
