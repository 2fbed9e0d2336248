/*
 * Keeps a companion reference to the running Application so the static context getter can return
 * it, and acts as a ViewModelStoreOwner with one lazily created store that lives as long as this
 * object. onCreate stores that reference first, then initialises the utility library, installs the
 * Cockroach crash handling with MyExceptionHandler, configures logging and sets up FileDownloader.
 * Reading context before onCreate has run throws, because the lateinit field is still unassigned.
 */
package cn.zennelia.base

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.zennelia.base.crash.Cockroach
import cn.zennelia.base.crash.MyExceptionHandler
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.FileDownloader

open class BaseApplication : Application(), ViewModelStoreOwner {

    /**
     * Created on first request and kept for the process, so view models taken from this owner
     * outlive every activity.
     */
    private val mAppViewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    companion object {
        private lateinit var baseApplication: BaseApplication
        val context: Context
            get() = baseApplication
        //开启UI线程Callback延时的测试开关
        var mDelayCallbackTestEnable = false
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other setup calls, so any of them that reads context already gets
        // this instance.
        baseApplication = this
        Utils.init(this)
        Cockroach.install(this,MyExceptionHandler())
        initLog()
        FileDownloader.setup(baseApplication)
    }

    /**
     * Logging is on and printed to the console only in debug builds, file output is off, and the
     * resulting configuration string is itself logged once; subclasses may override to configure
     * differently.
     */
    open fun initLog() {
        LogUtils.i(
            LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug())// 设置 log 总开关，包括输出到控制台和文件，默认开
                .setConsoleSwitch(AppUtils.isAppDebug())// 设置是否输出到控制台开关，默认开
                .setGlobalTag(null)// 设置 log 全局标签，默认为空
                .setLogHeadSwitch(true)// 设置 log 头信息开关，默认为开
                .setLog2FileSwitch(false)// 打印 log 时是否存到文件的开关，默认关
                .setDir("")// 当自定义路径为空时，写入应用的/cache/log/目录中
                .setFilePrefix("")// 当文件前缀为空时，默认为"util"，即写入文件为"util-yyyy-MM-dd$fileExtension"
                .setFileExtension(".log")// 设置日志文件后缀
                .setBorderSwitch(true)// 输出日志是否带边框开关，默认开
                .setSingleTagSwitch(false)// 一条日志仅输出一条，默认开，为美化 AS 3.1 的 Logcat
                .setConsoleFilter(Log.VERBOSE)// log 的控制台过滤器，和 logcat 过滤器同理，默认 Verbose
                .setFileFilter(Log.VERBOSE)// log 文件过滤器，和 logcat 过滤器同理，默认 Verbose
                .setStackDeep(1)// log 栈深度，默认为 1
                .setStackOffset(0)// 设置栈偏移，比如二次封装的时候二者衔接性“修复”
                .setSaveDays(3)// 设置日志可保留天数，默认为 -1 表示无限时长
                .addFormatter(object : LogUtils.IFormatter<ArrayList<*>>() {
                    // A null list prints as the text null, because Kotlin's nullable toString does
                    // not throw.
                    override fun format(t: ArrayList<*>?): String {
                        return t.toString()
                    }
                })// 添加 log 格式化器
                .setFileWriter(null)// 设置 log 文件拦截器
                .toString()// 格式化化当前配置到一个字符串
        )
    }
}
