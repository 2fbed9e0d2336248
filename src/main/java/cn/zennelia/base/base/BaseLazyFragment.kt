/*
 * Adds a first-visible callback on top of BaseFragment: onResume calls onFirstUserVisible once per
 * view lifetime and onUserVisible on later resumes. isLoaded is reset when the view is destroyed.
 * The class also styles the status bar through ImmersionBar and offers a 300 ms double-click
 * guard.
 */
package cn.zennelia.base.base

import androidx.viewbinding.ViewBinding

import cn.zennelia.base.R

import com.gyf.immersionbar.ImmersionBar

abstract class BaseLazyFragment<VB : ViewBinding> : BaseFragment<VB>() {

    private var isLoaded: Boolean = false

    private var lastClickTime = 0L

    companion object {
        const val DELAY_TIME = 300L
    }

    abstract fun onFirstUserVisible()

    open fun onUserVisible() {}

    override fun onResume() {
        super.onResume()
        // A first resume while hidden takes the else branch, so onFirstUserVisible waits for a
        // later resume.
        if (!isLoaded && !isHidden) {
            onFirstUserVisible()
            isLoaded = true
        } else {
            onUserVisible()
        }

    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
        ImmersionBar.destroy(this)
    }

    protected fun updateStatusBar(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)  //状态栏字体是深色，不写默认为亮色
            .navigationBarColor(R.color.navigation_black)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * 防止按钮快速点击
     */
    fun isDoubleClick(): Boolean {
        val t = System.currentTimeMillis()
        // Example: with lastClickTime 1000 and now 1200, 200 < 300 gives a double click and the
        // time is not updated; a call at 1350 passes and records 1350.
        return if (t - lastClickTime < DELAY_TIME) {
            true
        } else {
            lastClickTime = t
            false
        }
    }
}
