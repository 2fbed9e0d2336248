package cn.zennelia.base.crash

import com.blankj.utilcode.util.LogUtils

/**
 * The app's crash handler: every escaped exception is written to the log with its thread.
 */
class MyExceptionHandler : Cockroach.ExceptionHandler() {

    override fun uncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
        LogUtils.e("uncaught exception in thread ${thread.name}", throwable)
    }

    override fun mainThreadExceptionHappened(throwable: Throwable) {
        LogUtils.e("main thread crashed", throwable)
    }
}
