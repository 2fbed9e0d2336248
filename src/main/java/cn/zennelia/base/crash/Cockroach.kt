package cn.zennelia.base.crash

import android.content.Context
import android.os.Looper

/**
 * Crash guard installed once by the Application: an exception that escapes a worker thread is
 * handed to the [ExceptionHandler] and the thread ends without taking the process down; an
 * exception on the main thread is reported to the handler and then to the handler that was
 * installed before (the system one), because the main looper cannot go on after it.
 */
object Cockroach {

    private var installed = false
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var exceptionHandler: ExceptionHandler? = null

    @JvmStatic
    @Synchronized
    fun install(context: Context, handler: ExceptionHandler) {
        if (installed) {
            return
        }
        installed = true
        exceptionHandler = handler
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            handler.uncaughtExceptionHappened(thread, throwable)
            if (thread === Looper.getMainLooper().thread) {
                handler.mainThreadExceptionHappened(throwable)
                defaultHandler?.uncaughtException(thread, throwable)
            }
        }
    }

    /**
     * Puts the handler that was there before install back.
     */
    @JvmStatic
    @Synchronized
    fun uninstall() {
        if (!installed) {
            return
        }
        installed = false
        exceptionHandler = null
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    /**
     * What the app does with an escaped exception.
     */
    abstract class ExceptionHandler {
        /**
         * Any thread; called first for every uncaught exception.
         */
        abstract fun uncaughtExceptionHappened(thread: Thread, throwable: Throwable)

        /**
         * Main thread only, right before the process is handed to the previous handler.
         */
        open fun mainThreadExceptionHappened(throwable: Throwable) {}
    }
}
