/*
 * Base activity for view-binding screens that wires two loading mechanisms to LiveData: a popup
 * driven by GlobalLoadingViewModel, and a whole-page state view driven by InLineLoadingViewModel,
 * which swaps visibility with the subclass's content view. onCreate runs a fixed order: default
 * status bar, both loading observers, the subclass hooks setStatusBar and observe, then the
 * abstract init, and finally optional EventBus registration. attachBaseContext replaces the
 * configuration so font scale is fixed at 1. It also offers a single-toast helper and a
 * replaceable loading dialog.
 */
package cn.zennelia.base.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import cn.zennelia.base.R
import cn.zennelia.base.architecture.BaseBindingActivity
import cn.zennelia.base.widget.InlineLoadingView
import cn.zennelia.base.widget.InlineLoadingView.OnReloadListener
import cn.zennelia.base.widget.LoadingDialog
import cn.zennelia.base.widget.LoadingPopup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.coder.vincent.smart_toast.SmartToast
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity<VB : ViewBinding?> : BaseBindingActivity<VB>(), OnReloadListener {
    /**
     * Scoped to this activity; posting type codes to its LiveData moves the page between loading,
     * content, empty and network error states.
     */
    protected val mInlineLoadingViewModel4WholePageLoading: InLineLoadingViewModel by lazy {
        ViewModelProvider(this).get(InLineLoadingViewModel::class.java)
    }
    /**
     * Observed in observePopupLoadingViewModel, where type 0 shows or updates the popup and type 1
     * hides it.
     */
    val mLoadingViewModel: GlobalLoadingViewModel by lazy {
        getActivityViewModel(GlobalLoadingViewModel::class.java)
    }
    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    open lateinit var mContext: Context
    private var mLoadingDialog: LoadingDialog? = null
    private var mLoadingPopup: LoadingPopup? = null
    /**
     * Comes from getWholePageLoadingView, which returns null by default, so unless overridden the
     * page states only toggle the content view.
     */
    private var mWholePageLoadingView: InlineLoadingView? = null

    /**
     * 状态栏
     *
     * @param isDarkFont          状态栏 图标文字是否黑色
     * @param navigationBarColor  导航栏颜色
     */
    protected fun updateStatusBar(
        isDarkFont: Boolean,
        @ColorRes navigationBarColor: Int = R.color.navigation_black
    ) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .navigationBarColor(navigationBarColor)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Runs before the setStatusBar hook, so an override there can replace this default
        // dark-icon-off style.
        updateStatusBar(false)
        observePopupLoadingViewModel()
        initWholePageLoadingAndObserve()
        setStatusBar()
        observe()
        init(savedInstanceState)
        // Unregistering in onDestroy checks the same flag, so useEventBus must return a constant
        // value for the activity's whole life.
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * lifecycle: onStop,用于隐藏软键盘
     */
    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Wrapped so a failure while dismissing the toast or unregistering is printed instead of
        // crashing destruction.
        try {
            if (SmartToast.isShowing()) {
                SmartToast.dismiss()
            }
            if (useEventBus()) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observePopupLoadingViewModel() {
        // Codes other than 0 and 1 are ignored; a null content becomes an empty string.
        mLoadingViewModel.loadingLiveData.observe(this, Observer<GlobalLoadingViewModel.LoadingInfo> { loadingInfo ->
            when (loadingInfo.type) {
                // 显示加载弹窗
                0 -> if (mLoadingPopup == null) {
                    // Built once and reused, since isDestroyOnDismiss(false) keeps it alive after
                    // dismissal; back press dismisses it but outside touches do not.
                    mLoadingPopup = XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupAnimation(null)
                        .enableDrag(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(true)
                        .isDestroyOnDismiss(false)
                        .hasNavigationBar(true)
                        .autoDismiss(false)
                        .isViewMode(true)
                        .asCustom(LoadingPopup(this, loadingInfo.content ?: "")) as LoadingPopup
                    mLoadingPopup!!.show()
                } else {
                    // A visible popup only gets its text replaced; a dismissed one gets the text
                    // and is shown again.
                    if (mLoadingPopup!!.isShow()) {
                        mLoadingPopup?.setContent(loadingInfo.content ?: "")
                    } else {
                        mLoadingPopup?.setContent(loadingInfo.content ?: "")
                        mLoadingPopup?.show()
                    }
                }
                // 隐藏加载弹窗
                1 -> {
                    mLoadingPopup?.dismiss()
                }
                else -> {
                }
            }
        })
    }

    /**
     * 页面加载
     */
    private fun initWholePageLoadingAndObserve() {
        mWholePageLoadingView = getWholePageLoadingView()
        // Lets the loading view's reload action call this activity's onReload.
        mWholePageLoadingView?.setReloadListener(this)
        mInlineLoadingViewModel4WholePageLoading.inlineLoadingLiveData
            ?.observe(this, Observer<InLineLoadingViewModel.LoadingInfo> { loadingInfo ->
                when (loadingInfo.type) {
                    // 加载中
                    0 -> {
                        mWholePageLoadingView?.loading()
                        getContentView()?.setVisibility(View.GONE)
                    }
                    // 加载完成
                    1 -> {
                        mWholePageLoadingView?.dismiss()
                        getContentView()?.setVisibility(View.VISIBLE)
                    }
                    // 无数据
                    2 -> {
                        mWholePageLoadingView?.showEmpty(loadingInfo.content)
                        getContentView()?.setVisibility(View.GONE)
                    }
                    // 网络错误
                    3 -> {
                        mWholePageLoadingView?.showInternetError(loadingInfo.content)
                        getContentView()?.setVisibility(View.GONE)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Returning null leaves content visibility untouched for every page state.
     */
    open fun getContentView(): View? {
        return null
    }

    /**
     * Toast样式
     *
     * @param message 提示文字
     */
    @Synchronized
    fun showToast(message: String, isLong: Boolean = false) {
        if (SmartToast.isShowing()) {
            return
        }
        if (isLong) {
            SmartToast.classic().config()
                .also {
                    it.iconResource(AppUtils.getAppIconId())
                    it.backgroundColor(Color.WHITE)
                    it.messageStyle(Color.BLACK, 14f, false)
                }.commit()
                .showLongAtLocation(message, Gravity.BOTTOM, 0f, ConvertUtils.dp2px(50f).toFloat())
        } else {
            SmartToast.classic().config()
                .also {
                    it.iconResource(AppUtils.getAppIconId())
                    it.backgroundColor(Color.WHITE)
                    it.messageStyle(Color.BLACK, 14f, false)
                }.commit()
                .showAtLocation(message, Gravity.BOTTOM, 0f, ConvertUtils.dp2px(50f).toFloat())
        }
    }

    open fun showLoadingDialog(msg: String?) {
        // The previous dialog is dismissed first so only one stays on screen; a null msg displays
        // as the text null.
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(this, msg.toString())
        mLoadingDialog!!.show()
    }

    open fun showLoadingDialog() {
        mLoadingDialog?.dismiss()
        mLoadingDialog = LoadingDialog(this, "加载中")
        mLoadingDialog!!.show()
    }

    open fun hideLoadingDialog() {
        mLoadingDialog?.dismiss()
    }

    /**
     * False when no dialog has been created yet.
     */
    open fun isDialogShowing(): Boolean {
        return if (mLoadingDialog != null) {
            mLoadingDialog!!.isShowing
        } else {
            false
        }
    }

    /**
     * 设置状态栏,子类重写以修改样式
     */
    open fun setStatusBar() {
    }

    /**
     * eventbus config
     */
    open fun useEventBus(): Boolean {
        return false
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /**
     * 获取要统一适配的字体和密度的Context
     */
    private fun getConfigurationContext(context: Context): Context {
        // Font scale 1.0 makes text ignore the user's system font size, and densityDpi comes from
        // ScreenUtils.
        val configuration = context.resources.configuration
        configuration.fontScale = 1.0f
        configuration.densityDpi = ScreenUtils.getScreenDensityDpi()
        return context.createConfigurationContext(configuration)
    }

    /**
     * 返回系统默认的密度
     */
    private fun getDefaultDisplayDensity(): Int {
        // Reads the default display's initial density through reflection on WindowManagerGlobal's
        // window manager service; any failure, such as a missing method, yields -1.
        return try {
            val windowManagerGlobalClass = Class.forName("android.view.WindowManagerGlobal")
            val method = windowManagerGlobalClass.getMethod("getWindowManagerService")
            method.isAccessible = true
            val iwm: Any = method.invoke(windowManagerGlobalClass)
            val initialDisplayDensity = iwm.javaClass.getMethod(
                "getInitialDisplayDensity",
                Int::class.javaPrimitiveType
            )
            initialDisplayDensity.isAccessible = true
            initialDisplayDensity.invoke(iwm, Display.DEFAULT_DISPLAY) as Int
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    open fun getWholePageLoadingView(): InlineLoadingView? {
        return null
    }

    /**
     * Empty by default; pages that set a whole-page loading view override this to retry loading.
     */
    override fun onReload() {}
    /**
     * Called last in the onCreate setup, after both loading observers and the observe hook are
     * attached.
     */
    abstract fun init(savedInstanceState: Bundle?)
    open fun observe() {}


}
